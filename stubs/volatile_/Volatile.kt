// Stand-in for bundled Compose effect types given to a launched block: a state and a handle.
package volatile_

open class break__2

open class instanceof__2
