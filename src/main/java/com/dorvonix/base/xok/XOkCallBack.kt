package com.dorvonix.base.xok

/** Outcome of an SDK call: success() or error(), then finish(). */
interface XOkCallBack {
    fun success()

    fun error()

    fun finish()
}
