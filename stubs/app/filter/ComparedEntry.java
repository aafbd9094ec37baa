// Stand-in for an entry whose comparison is never defined.
package app.filter;

public class ComparedEntry {
}
