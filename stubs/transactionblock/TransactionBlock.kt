// Stand-in for the block Room runs in a transaction's context.
package transactionblock

import functions.Function2

interface TransactionBlock : Function2<Any?, Any?, Any?>
