// Stand-in for Compose UI's Modifier companion: the empty modifier.
package modifiers

import ui.Modifier

object Union : Modifier
