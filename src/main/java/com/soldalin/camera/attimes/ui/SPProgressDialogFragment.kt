package com.soldalin.camera.attimes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.soldalin.camera.attimes.R

/**
 * Show and dismiss share DIALOG_LOCK so that isShown changes together with the fragment
 * transactions.
 */
class SPProgressDialogFragment : DialogFragment() {
    private var messageResId: Int? = null

    private val DIALOG_LOCK = Any()

    private var isShown = false

    companion object {
        fun newInstance(): SPProgressDialogFragment {
            return SPProgressDialogFragment()
        }
    }

    override fun dismiss() {
        synchronized(DIALOG_LOCK) {
            try {
                // If dismissal throws, isShown is cleared too, so a later show() still adds.
                // A show whose add is still pending is run first, so that the dismiss takes it.
                if (isShown && !isAdded) parentFragmentManager.executePendingTransactions()
                super.dismissAllowingStateLoss()
                isShown = false
            } catch (e: Exception) {
                isShown = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return  inflater.inflate(R.layout.dialog_progress, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val msg = requireView().findViewById<TextView>(R.id.tvMessage)
        //未设置消息时显示默认文字
        msg.text =  getString(messageResId?:R.string.loading)

    }


    fun show(manager: FragmentManager, @StringRes messageRes: Int,cancable:Boolean =false) {
        // This must be set before the add commits, because onViewCreated reads it to pick the
        // message text.
        this.messageResId = messageRes
        //默认不可取消
        setCancelable(cancable)
        synchronized(DIALOG_LOCK) {
            // The remove and the add run only while isShown is false; a shown dialog stays and
            // takes the new message.
            if (!isShown) {
                //先移除之前的事务，再重新添加
                manager.beginTransaction().remove(this).commitAllowingStateLoss()
                try {
                    if (this.isAdded) {
                        this.dismiss()
                    }
                    // This is checked again after dismiss(): if the fragment is still attached,
                    // nothing is added and isShown is left unchanged.
                    if (!this.isAdded) {
                        val ft = manager.beginTransaction()
                        ft.add(this, "progressDialogFragment")
                        ft.commitAllowingStateLoss()
                        isShown = true
                    }
                } catch (e: Exception) {
                    isShown = false
                }
            } else {
                view?.findViewById<TextView>(R.id.tvMessage)?.setText(messageRes)
            }
        }
    }
}
