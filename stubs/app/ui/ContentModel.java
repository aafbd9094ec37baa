// Stand-in for the model a screen-content composable receives (a type only).
package app.ui;

public final class ContentModel {
}
