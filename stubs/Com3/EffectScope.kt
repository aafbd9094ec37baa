// Stand-in for the scope a Compose effect's block runs in.
package Com3

open class EffectScope
