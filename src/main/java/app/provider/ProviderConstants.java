/*
 * Declares no members and holds no constants or state.
 */
package app.provider;

public final class ProviderConstants {
}
