// Stand-in for the bundled target that a BlockRunner runs a block for; only its type is used.
package Lpt5

interface valrabex_2
