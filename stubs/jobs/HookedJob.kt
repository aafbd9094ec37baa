// Stand-in for a job with hooks that run before and after its runner.
package jobs

import functions.Function1

class HookedJob(@JvmField val beforeHook: Function1<Any?, Any?>?, @JvmField val afterHook: Function1<Any?, Any?>?)
