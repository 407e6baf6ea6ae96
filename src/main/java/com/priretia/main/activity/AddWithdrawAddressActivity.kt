/*
 * Screen for adding, editing or deleting a saved withdrawal address for one coin. initArgument
 * reads the coin data, the existing entry and the mode from the intent, and initFlow then prefills
 * the fields in edit mode and wires the listeners. The address is checked on the server as request
 * type 1, confirm sends an add or edit as type 2, and a confirmed delete sends type 3. Every reply
 * comes back through initServerResponse, keyed by that type number. A failed type 1 check puts the
 * address field into its error state, and clickEnable reads that state to drive the confirm button
 * through clickEnableLiveEvent.
 */
package com.priretia.main.activity

import android.Manifest
import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.priretia.main.R
import com.priretia.main.databinding.ActivityAddWithdrawAddressBinding
import com.priretia.main.fragment.BlockNetChooseBottomSheetFragment
import com.priretia.main.fragment.ChainChooseListener
import com.priretia.main.fragment.DeleteAddressConfirmDialogFragment
import com.priretia.main.fragment.DeleteAddressConfirmListener
import com.priretia.main.viewmodel.AddressBookVm
import com.priretia.mvvmhabit.entity.DepositChainInfo
import com.priretia.mvvmhabit.entity.DepositWithdrawItem
import com.priretia.mvvmhabit.entity.WithdrawAddressBookItem
import com.priretia.mvvmhabit.entity.WithdrawChainInfo
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.InputChatFilter
import com.google.zxing.activity.ScanCodeActivity

class AddWithdrawAddressActivity : BaseA<ActivityAddWithdrawAddressBinding, AddressBookVm>() {
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_withdraw_address
    }

    companion object {
        /**
         * Intent key for the mode; its value is a WithdrawOperatorType ordinal, not the enum
         * itself.
         */
        const val WITHDRAW_ADDRESS_OPERATOR_TYPE = "withdraw_address_operator_type"
        const val WITHDRAW_ADDRESS_EDIT_DATA = "withdraw_address_edit_data"
    }

    /**
     * Coin data that supplies chainNamelist for the chain sheet and coinId for add requests.
     */
    private var withdrawData: DepositWithdrawItem? = null
    /**
     * Existing entry; only its id, remarkName, address and chainName are read, for editing and
     * deleting.
     */
    private var withdrawAddressData: WithdrawAddressBookItem? = null
    /**
     * Kept as an Int ordinal and compared against enum ordinals; it falls back to ADD when the
     * intent has no extra.
     */
    private var operatorType = WithdrawOperatorType.ADD.ordinal
    /**
     * Chain currently chosen; while it is null, checkAddress sends nothing and add/edit send a
     * null chainName.
     */
    private var chainChooseItem: WithdrawChainInfo? = null

    override fun initArgument(): Int {
        withdrawData = intent.getParcelableExtra("withdraw_data")
        withdrawAddressData = intent.getParcelableExtra(WITHDRAW_ADDRESS_EDIT_DATA)
        operatorType = intent.getIntExtra(WITHDRAW_ADDRESS_OPERATOR_TYPE, WithdrawOperatorType.ADD.ordinal)
        return 0
    }

    /**
     * Address text last sent for checking. It starts empty, so a root click with an empty field,
     * where "" equals "", triggers no check.
     */
    private var addressCache = ""

    // Re-validate the address only when it changed since the last check
    override fun onRootClick() {
        super.onRootClick()
        if (addressCache != binding.address.text.toString()) {
            checkAddress()
            addressCache = binding.address.text.toString()
        }
    }

    override fun initFlow(): Int {
        // The title depends on the mode; any mode other than ADD gets the edit title.
        setNaviTitle(202, resources.getString(if (operatorType == WithdrawOperatorType.ADD.ordinal) R.string.add_address else R.string.edit_address))

        if (operatorType == WithdrawOperatorType.EDIT.ordinal) {
            setNaviRightImg(202, R.mipmap.ic_header_clear)
            binding.address.setText(withdrawAddressData?.address ?: "")
            binding.name.setText(withdrawAddressData?.remarkName ?: "")
            // The chain is matched by chainName. With no match, the net text stays empty and
            // clickEnable stays false until the user picks a chain.
            chainChooseItem = withdrawData?.chainNamelist?.firstOrNull { it.chainName == withdrawAddressData?.chainName }
            binding.net.text = chainChooseItem?.chainName ?: ""
            getViewModel().clickEnableLiveEvent.postValue(clickEnable())
            binding.confirm.text = resources.getString(R.string.confirm)
        }

        // The delete icon is wired in every mode, but deleteAddress shows nothing unless an entry
        // with a remarkName was passed in.
        binding.actionBar.rightIcon3.setOnClickListener { v: View? -> deleteAddress() }
        binding.clNet.setOnClickListener { v: View? -> showWithdrawChain() }
        binding.addressScan.setOnClickListener { onSCanClick() }
        // Name and address edits only recompute the button state; an address edit is checked
        // later, on a root click or a chain change.
        binding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                getViewModel().clickEnableLiveEvent.postValue(clickEnable())
            }
        })
        binding.address.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                getViewModel().clickEnableLiveEvent.postValue(clickEnable())
            }
        })
        binding.confirm.setOnClickListener { v: View? -> operatorAddress() }
        // Maps each posted state to the button's enabled flag and its tint, mainColor when enabled
        // and lineColor otherwise.
        getViewModel().clickEnableLiveEvent.observe(this, Observer { state: Boolean ->
            binding.confirm.isEnabled = state
            binding.confirm.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                            this,
                            if (state) R.color.mainColor else R.color.lineColor
                    )
            )
        })
        // Sets the initial button state once the listeners and the observer are in place.
        getViewModel().clickEnableLiveEvent.postValue(clickEnable())

        binding.address.editParent = (binding.clAddress as ViewGroup)

        binding.name.filters = arrayOf<InputFilter>(InputChatFilter())

        return 0
    }

    private fun showWithdrawChain() {
        // Returns without a sheet when there is no coin data or chain list.
        val chains = withdrawData?.chainNamelist ?: return
        // Flags the current choice on the shared chain items so the sheet can mark it; every other
        // item is cleared.
        chains.forEach {
            it.select = it.chainName == chainChooseItem?.chainName
        }
        val bottomSheetFragment = BlockNetChooseBottomSheetFragment.instance(chains, chainChooseItem)
        bottomSheetFragment.listener = (object : ChainChooseListener {
            override fun onChooseChain(depositItem: DepositChainInfo?, withdrawItem: WithdrawChainInfo?) {
                // Choosing the same chain again keeps the typed address and its check result
                // untouched.
                if (chainChooseItem?.chainName == withdrawItem?.chainName) {
                    return
                }
                chainChooseItem = withdrawItem
                // The address is cleared only when a chain was already shown. A first pick in add
                // mode keeps the typed address, while switching from one chain to another empties
                // it.
                binding.net.text.let {
                    if (it.isNotEmpty())
                        binding.address.setText("")
                }
                binding.net.text = "${withdrawItem?.chainFullName}(${withdrawItem?.chainName})"
                activity?.let {
                    binding.net.typeface = ResourcesCompat.getFont(it, R.font.sans_b)
                }
                // Clears the error stroke before re-checking against the new chain.
                binding.address.setErrorStroke(false)
                checkAddress()
                // Caching the checked text stops the next root click from sending the same check
                // again. After a clear, checkAddress returns early and the cache becomes "".
                addressCache = binding.address.text.toString()
                getViewModel().clickEnableLiveEvent.postValue(clickEnable())
            }
        })
        bottomSheetFragment.show(supportFragmentManager, "withdraw")
    }

    private fun checkAddress() {
        val address = binding.address.text.toString()
        val network = chainChooseItem?.chainName
        if (address.isEmpty() || network == null) {
            return
        }
        // Tag 1 routes the reply to the address-check branch of initServerResponse.
        getViewModel().addReuest(1, true, true, getViewModel().model?.checkWithdrawAddress(getViewModel().setParams("address", address, "chainName", network)))
    }

    private fun clickEnable(): Boolean {
        // True only when name, network and address are all non-empty and the last failed check has
        // not left the address in its error state.
        return binding.name.text.toString().isNotEmpty() && binding.net.text.toString().isNotEmpty() && binding.address.text.toString().isNotEmpty() && !binding.address.isErrorState
    }

    private fun operatorAddress() {
        if (operatorType == WithdrawOperatorType.ADD.ordinal) {
            val name = binding.name.text.toString()
            val address = binding.address.text.toString()
            // Add is keyed by the coin's coinId, while edit, below, is keyed by the existing
            // entry's id. Both send tag 2.
            getViewModel().addReuest(2, true, true, getViewModel().model?.addWithdrawAddress(getViewModel().setParams("coinId", withdrawData?.coinId, "remarkName", name, "address", address, "chainName", chainChooseItem?.chainName, "chainFullName", chainChooseItem?.chainFullName)))
        } else if (operatorType == WithdrawOperatorType.EDIT.ordinal) {
            val name = binding.name.text.toString()
            val address = binding.address.text.toString()
            getViewModel().addReuest(2, true, true, getViewModel().model?.editWithdrawAddress(getViewModel().setParams("id", withdrawAddressData?.id, "remarkName", name, "address", address, "chainName", chainChooseItem?.chainName, "chainFullName", chainChooseItem?.chainFullName)))
        }
    }

    private fun deleteAddress() {
        // The elvis return skips the dialog when no entry or remarkName exists, as in add mode.
        val deleteAddressConfirmDialogFragment = DeleteAddressConfirmDialogFragment.instance(withdrawAddressData?.remarkName ?: return)
        deleteAddressConfirmDialogFragment.listener = (object : DeleteAddressConfirmListener {
            override fun onDelete() {
                // Runs only after the user confirms in the dialog, and uses tag 3.
                getViewModel().addReuest(3, true, true, getViewModel().model?.deleteWithdrawAddress(getViewModel().setParams("id", withdrawAddressData?.id)))
            }
        })
        deleteAddressConfirmDialogFragment.show(supportFragmentManager, "delete_address")
    }

    private val startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A scanned address is written into the field but not checked until a root click or a
            // chain change.
            val address = result.data?.getStringExtra("qr_scan_result")
            binding.address.setText(address)
            getViewModel().clickEnableLiveEvent.postValue(clickEnable())
        }
    }

    /**
     * The camera permission is requested first, and the scanner opens only if it is granted. A
     * denial does nothing.
     */
    private val requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            startForResult.launch(ScanCodeActivity.newInstance(this))
        }
    }

    fun onSCanClick() {
        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * Branches on the request tag that addReuest attached.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    // A successful check hides the inline error and clears the stroke, which can
                    // re-enable confirm.
                    binding.addressError.visibility = View.GONE
                    binding.address.setErrorStroke(false)
                    getViewModel().clickEnableLiveEvent.postValue(clickEnable())
                }
                2 -> if (common.success()) {
                    // RESULT_OK tells the launching screen the address book changed before this
                    // screen closes.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                3 -> if (common.success()) {
                    showMsg(resources.getString(R.string.delete_success))
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        } else {
            // Only type 1 failures with a positive code are shown inline, using the server
            // message. Other failures are not handled in this method.
            if (common.code > 0 && common._type == 1) {
                binding.addressError.visibility = View.VISIBLE
                binding.addressError.text = common.message
                binding.address.setErrorStroke(true)
                getViewModel().clickEnableLiveEvent.postValue(clickEnable())
            }
        }
        return 0
    }

    /**
     * Tells the base class which view model to build for getViewModel.
     */
    override fun initVM(): Class<AddressBookVm> {
        return AddressBookVm::class.java
    }
}
