/*
 * A bottom-sheet dialog fragment that renders SelectBottomSheet from a list passed in its
 * arguments. instance() puts the list there, and onCreateView reads it back. The listener is a
 * plain field set through setListener, so a fragment recreated by the system reports nothing until
 * the listener is set again.
 */
package com.galvavex.common.ui.compose

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import com.galvavex.common.ui.GlobalTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet listing CommonSelectItems (content: SelectBottomSheet). A pick is reported to the
 * listener and closes the sheet; every close reports onDismiss.
 */
class SelectBottomSheetFragment : BottomSheetDialogFragment() {

    private var listener: CommonSelectListener? = null

    fun setListener(listener: CommonSelectListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The list falls back to an empty list when the key is absent, so the sheet still
        // composes.
        val list = BundleCompat.getParcelableArrayList(requireArguments(), KEY_LIST, CommonSelectItem::class.java)
            ?: arrayListOf()
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view's lifecycle, not with the fragment's. This
            // matches a view that is recreated while the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Passing false keeps the sheet in the light colour scheme whatever the system
                // setting is.
                GlobalTheme(false) {
                    SelectBottomSheet(
                        list = list,
                        onSelectClick = {
                            listener?.onSelectClick(it)
                            dismiss()
                        },
                        onCloseClick = { dismiss() }
                    )
                }
            }
        }
    }

    /**
     * This runs for every close: after a pick, after cancel, or on a tap outside or back press.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    companion object {
        private const val KEY_LIST = "list"

        fun instance(list: ArrayList<CommonSelectItem>): SelectBottomSheetFragment =
            SelectBottomSheetFragment().apply {
                // The list goes through the Bundle as Parcelables, so CommonSelectItem must stay
                // Parcelable.
                arguments = Bundle().apply { putParcelableArrayList(KEY_LIST, list) }
            }
    }
}
