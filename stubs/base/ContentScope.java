// Stand-in for the scope a Compose content lambda receives (its receiver, such as ColumnScope).
package base;

public class ContentScope {
}
