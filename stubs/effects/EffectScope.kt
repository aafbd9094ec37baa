// Stand-in for the scope a Compose effect's block runs in.
package effects

open class EffectScope
