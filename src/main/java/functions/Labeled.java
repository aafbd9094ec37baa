/*
 * Declares a member-less interface whose only supertype is Base.
 */
package functions;

import velteno.Base;

public interface Labeled extends Base {
}
