// Stand-in for Compose foundation's Alignment.Horizontal as the lazy list receives it (a type only).
package content;

public interface AlignmentHorizontal {
}
