/*
 * Holds one static int resource identifier, in a class that cannot be instantiated.
 */
package coil3.core;

public final class R$id {
  private R$id() {
  }

  public static int coil3_request_manager = 2131230855;
}
