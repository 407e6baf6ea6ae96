/*
 * Moves an amount of one coin between two account types (coin, legal, financial, perpetual
 * contract) and shows the chosen direction and coin. The launch intent supplies the starting
 * account type, market name and market id in initArgument, and initFlow then builds the screen and
 * asks for the coins that fit the current from/to pair. Requests go through viewModel.addReuest
 * with a numeric type, and initServerResponse branches on that same type to fill coin lists,
 * preselect a coin or contract pair, or finish after a transfer. Account pickers, the swap button
 * and the coin picker all change fromAccountId/toAccountId first and then request the coin list
 * again, so the ids must be set before each reload.
 */
package com.priretia.main.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.databinding.ActivityTransferBinding
import com.priretia.main.fragment.ChooseCoinAccountBottomSheetFragment
import com.priretia.main.fragment.ChooseCoinBottomSheetFragment
import com.priretia.main.fragment.DialogTransferTipsFragment
import com.priretia.main.fragment.OnChooseCoinAccountListener
import com.priretia.main.fragment.OnClickCurrencyItemListener
import com.priretia.main.fragment.OnConfirmClickListener
import com.priretia.main.fragment.TransferTipsFragment
import com.priretia.main.units.clickItemDelay
import com.priretia.main.viewmodel.AssetVm
import com.priretia.mvvmhabit.entity.AccountTypeBean
import com.priretia.mvvmhabit.entity.ContractCoinMarketEntity
import com.priretia.mvvmhabit.entity.TransferCoinEntity
import com.priretia.mvvmhabit.entity.TransferCoinItemEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.InputCommonNumFormatFilter
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.showToast
import java.io.Serializable
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.utils.SPUtils

/**
 * desc：转账
 */
class TransferActivity : BaseA<ActivityTransferBinding, AssetVm>() {
	/**
	 * Coin currently shown for transfer; its coinId, coinName, amount and decimalPlaces feed the
	 * input filter, the balance text and the transfer request.
	 */
	private var currencyItem: TransferCoinItemEntity? = null
	/**
	 * Source and target account type ids, matching the companion constants; by default coin (1)
	 * sends to legal (2).
	 */
	private var fromAccountId: Int? = COIN_ACCOUNT
	private var toAccountId: Int? = LEGAL_ACCOUNT
	private var coinMarket: String? = null
	private var marketId: Int? = 0
	private var accountType: Int? = LEGAL_ACCOUNT
	var amount: String? = null
	private var dataList = arrayListOf<TransferCoinItemEntity>()
	private var coinList = arrayListOf<TransferCoinItemEntity>()
	private var transferPairList = arrayListOf<ContractCoinMarketEntity>()
	private var fromPair: ContractCoinMarketEntity? = null
	private var toPair: ContractCoinMarketEntity? = null
	private var isMatch = false
	private val startForResult: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == Activity.RESULT_OK) {
				val data = result.data
				// Only a RESULT_OK reply with a "transfer_coin_item" extra changes the selected
				// coin; cancelling leaves the current one in place.
				data?.getParcelableExtra<TransferCoinItemEntity>("transfer_coin_item")?.let {
					initCoin(it)
				}
			}
		}

	override fun getResources(): Resources {
		// Scales resources so dimensions follow a design width of 414 units through
		// AdaptScreenUtils.
		return AdaptScreenUtils.adaptWidth(super.getResources(), 414)
	}

	override fun initLayout(savedInstanceState: Bundle?): Int {
		return R.layout.activity_transfer
	}

	override fun initArgument(): Int {
		// A missing extra falls back to LEGAL_ACCOUNT. The target is always the passed type, and
		// only a coin-account target moves the source to legal; e.g. ACCOUNT_TYPE 5 gives from 1
		// to 5, ACCOUNT_TYPE 1 gives from 2 to 1.
		accountType = aIntent?.getIntExtra("ACCOUNT_TYPE", LEGAL_ACCOUNT)
		toAccountId = accountType
		if (accountType == COIN_ACCOUNT) {
			fromAccountId = LEGAL_ACCOUNT
		}
		coinMarket = aIntent?.getStringExtra(TRANSFER_REQUEST_CODE)
		marketId = aIntent?.getIntExtra(MARKET_ID, 0)
		return 0
	}

	override fun initFlow(): Int {
		setStatusBarColor(R.color.white, R.color.main_dark_layer)
		// Exposes this activity to the layout binding as its handler.
		binding.handler = this@TransferActivity
		navigationStyle()
		transferRecordClick()
		binding.toAccount.text = getAccountName(toAccountId)
		binding.fromAccount.text = getAccountName(fromAccountId)
		initCurrency()
		binding.transferBt.setOnClickListener {
			// Disables the button at once so a second tap cannot send the same transfer; a failed
			// transfer response re-enables it.
			viewModel.clickEnable.postValue(false)
			amount = binding.transferPriceEt.text.toString()
			// With no contract account on either side the plain coin transfer runs; otherwise
			// transfer() picks the contract-to-contract call or falls back to the coin transfer.
			if (fromAccountId != PERPETUAL_CONTRACT && toAccountId != PERPETUAL_CONTRACT) {
				coinTransfer()
			} else {
				transfer()
			}
		}
		binding.transferPriceEt.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(s: Editable) {
				// Re-evaluated on every edit, so clearing the field in initCoin also disables the
				// button.
				viewModel.clickEnable.postValue(clickEnable())
			}
		})
		viewModel.clickEnable.observe(this) {
			binding.transferBt.isEnabled = it
			// An enabled button is tinted mainColor, a disabled one lineColor.
			binding.transferBt.backgroundTintList = ColorStateList.valueOf(if (it) ContextCompat.getColor(this, R.color.mainColor) else ContextCompat.getColor(this, R.color.lineColor))
		}
		binding.transferPriceEt.editParent = binding.operator
		// Sets the dropdown arrows once the initial ids are known.
		refreshAccountView()
		return 0
	}

	override fun initVM(): Class<AssetVm>? {
		return AssetVm::class.java
	}

	private fun clickEnable(): Boolean {
		val s = binding.transferPriceEt.text.toString()
		// The amount must be non-empty and strictly above zero; e.g. "0.00" gives compareTo 0 and
		// keeps the button disabled.
		return s.isNotEmpty() && BigDecimal(s).compareTo(BigDecimal(0)) > 0
	}

	private fun initCurrency() {
		getTransferCoins()
	}

	fun onChooseCoinClick(): Boolean {
		val bundle = Bundle()
		// Hands the coin list for the current direction to the selection screen; the chosen item
		// comes back through startForResult.
		bundle.putParcelableArrayList(TRANSFER_COINS, dataList)
		startForResult.launch(Intent(this@TransferActivity, TransferSelectActivity::class.java).putExtras(bundle))
		return false
	}

	@SuppressLint("SetTextI18n")
	private fun initCoin(item: TransferCoinItemEntity) {
		currencyItem = item
		// Limits input to the coin's decimal places and clears any earlier amount, so a coin
		// switch never keeps an amount typed for another coin.
		binding.transferPriceEt.filters = arrayOf(InputCommonNumFormatFilter(currencyItem?.decimalPlaces))
		// A null balance is shown as "--".
		binding.amount.text = "${resources.getString(R.string.usable_balance)} ${assetAmountFormat(item.amount ?: "--")} ${item.coinName}"
		binding.transferPriceEt.setText("")
		binding.coinUnit.text = item.coinName
		binding.coinValue.text = item.coinName
	}

	var isFromClick = true
	fun onExchangeClick() {
		// Clearing isFromClick stops the next type 8 response from opening the trading-pair sheet.
		isFromClick = false
		val fromAccount = binding.fromAccount.text.toString()
		val toAccount = binding.toAccount.text.toString()
		// Swaps the label texts themselves, so a contract label with its market suffix moves to
		// the other side unchanged.
		binding.fromAccount.text = toAccount
		binding.toAccount.text = fromAccount
		val tempId = toAccountId
		toAccountId = fromAccountId
		fromAccountId = tempId
		val tempPair = toPair
		toPair = fromPair
		fromPair = tempPair
		// The swapped direction needs its own coin list.
		initCurrency()
		refreshAccountView()
	}

	/**
	 * 顺序 币币 = idx1,法币 = idx2,金融 = idx3,永续合约 = idx5
	 */
	private fun addAccountType(): ArrayList<AccountTypeBean> {
		// Entries follow the order coin, legal, financial, contract, with ids 1, 2, 3 and 5.
		val accountTypeList = arrayListOf<AccountTypeBean>()
		accountTypeList.clear()
		accountTypeList.add(0, AccountTypeBean(COIN_ACCOUNT, resources.getString(R.string.coin_account)))
		accountTypeList.add(1, AccountTypeBean(LEGAL_ACCOUNT, resources.getString(R.string.money_account)))
		accountTypeList.add(2, AccountTypeBean(FINANCIAL_ACCOUNT, resources.getString(R.string.financial_account)))
		accountTypeList.add(3, AccountTypeBean(PERPETUAL_CONTRACT, resources.getString(R.string.contract_account)))
		return accountTypeList
	}

	private fun getTransferCoins() {
		// Sent as request type 1, so its reply lands in the coin/legal branch of
		// initServerResponse.
		viewModel.addReuest(1, true, true, viewModel.model?.transferCoinList((viewModel.setParams("accountType", fromAccountId, "toAccountType", toAccountId))))
	}

	private fun navigationStyle() {
		setNaviRightImg(202, R.mipmap.ic_asset_record)
		binding.actionBar.rightTitle3.compoundDrawablePadding = 5
		binding.actionBar.rightTitle3.setTextColor(ContextCompat.getColor(activity, R.color.text_black_s))
		setStatuBarPading(1)
		binding.actionBar.navi1Back.setOnClickListener {
			onBackPressed()
		}
		setNaviLeftImg(0, R.drawable.cr_back_icon)
	}

	private fun transferRecordClick() {
		binding.actionBar.rightIcon3.setOnClickListener {
			// clickItemDelay wraps the navigation to the transfer tab of the history screen.
			clickItemDelay {
				val bundle = Intent(this@TransferActivity, PackageHistoryRecordActivity::class.java)
				bundle.putExtra("tab_type", PackageHistoryRecordActivity.TAB_TYPE_TRANSFER)
				startActivity(bundle)
			}
		}
	}

	private fun refreshAccountView() {
		// A non-coin source can only send to the coin account; a coin source can send to any other
		// account. E.g. from 2 gives [coin], one entry, so no arrow; from 1 gives legal, financial
		// and contract, three entries, so an arrow is shown.
		var toAccountList = if (fromAccountId != COIN_ACCOUNT) {
			//如果fromAccountId是币币账户，toAccountList中显示非fromAccountId的账户，否则只显示币币账户
			addAccountType().filter { it.id == COIN_ACCOUNT }
		} else {
			addAccountType().filter { it.id != fromAccountId }
		}
		// The down arrow only appears when the picker would offer more than one choice.
		val down = if (toAccountList.size > 1) ContextCompat.getDrawable(this, R.drawable.down) else null
		binding.toAccount.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, down, null)
		// The source list follows the same rule, mirrored against the target account.
		var fromAccountList = if (toAccountId != COIN_ACCOUNT) {
			//同上
			addAccountType().filter { it.id == COIN_ACCOUNT }
		} else {
			addAccountType().filter { it.id != toAccountId }
		}
		val downResource = if (fromAccountList.size > 1) ContextCompat.getDrawable(this, R.drawable.down) else null
		binding.fromAccount.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, downResource, null)
	}

	fun onToAccountMoreClick(): Boolean {
		// Offers the same target choices that refreshAccountView counts when deciding on the
		// arrow.
		var toAccountList = if (fromAccountId != COIN_ACCOUNT) {
			//如果fromAccountId是币币账户，toAccountList中显示非fromAccountId的账户，否则只显示币币账户
			addAccountType().filter { it.id == COIN_ACCOUNT }
		} else {
			addAccountType().filter { it.id != fromAccountId }
		}
		val fragment = ChooseCoinAccountBottomSheetFragment.instance(toAccountList as ArrayList<AccountTypeBean>, toAccountId)
		fragment.listener = (object : OnChooseCoinAccountListener {
			override fun onChooseAccountClick(item: AccountTypeBean) {
				isFromClick = false
				val id = item.id
				// A newly chosen target drops any preselected contract pair before the coin list
				// is reloaded.
				toPair = null
				toAccountId = id
				binding.toAccount.text = getAccountName(toAccountId)
				getTransferCoins()
			}
		})
		fragment.show(supportFragmentManager, "from_account")
		return true
	}

	fun onFromAccountMoreClick(): Boolean {
		// Source choices use the mirrored rule, with the target account as the reference.
		var fromAccountList = if (toAccountId != COIN_ACCOUNT) {
			//同上
			addAccountType().filter { it.id == COIN_ACCOUNT }
		} else {
			addAccountType().filter { it.id != toAccountId }
		}
		val fragment = ChooseCoinAccountBottomSheetFragment.instance(fromAccountList as ArrayList<AccountTypeBean>, fromAccountId)
		fragment.listener = (object : OnChooseCoinAccountListener {
			override fun onChooseAccountClick(item: AccountTypeBean) {
				// A newly chosen source drops its contract pair and reloads the coins for the new
				// direction.
				fromPair = null
				fromAccountId = item.id
				binding.fromAccount.text = getAccountName(fromAccountId)
				getTransferCoins()
			}
		})
		fragment.show(supportFragmentManager, "from_account")
		return true
	}

	fun onAllAmountClick(): Boolean {
		// Fills in the whole usable balance and puts the cursor at its end; the length is only
		// read when the amount is present.
		binding.transferPriceEt.setText(currencyItem?.amount)
		if (currencyItem?.amount != null) {
			binding.transferPriceEt.setSelection(currencyItem?.amount!!.length)
		}
		return true
	}

	private fun fragmentPair() {
		// Leaves out the coin whose market is already the target pair, so source and target pairs
		// cannot be the same market.
		var list = coinList.filter {
			it.coinMarketId != toPair?.id
		} as ArrayList<TransferCoinItemEntity>
		val fragment = ChooseCoinBottomSheetFragment.instance(list, 1)
		fragment.setListener(object : OnClickCurrencyItemListener {
			override fun onClickItemListener(item: TransferCoinItemEntity) {
				// Choosing a pair always makes the source the perpetual contract account, and the
				// label gets the market name appended.
				fromAccountId = PERPETUAL_CONTRACT
				binding.fromAccount.text = getAccountName(fromAccountId) + item.coinMarket
				// The loop does not stop at the first hit, so the last pair with a matching id
				// becomes fromPair.
				for (coinItem in transferPairList) {
					if (coinItem.id == item.coinMarketId) {
						fromPair = coinItem
					}
				}
				// The tips dialog shows before the coin is applied, unless the preference says
				// otherwise.
				noMoreReminders()
				initCoin(item)
			}
		})
		fragment.show(supportFragmentManager, "trading_pair")
	}

	fun getAccountName(accountType: Int?): String {
		// Any other value, null included, yields the text "null", because calling toString on null
		// in Kotlin returns that.
		return when (accountType) {
			COIN_ACCOUNT -> resources.getString(R.string.coin_account)
			LEGAL_ACCOUNT -> resources.getString(R.string.money_account)
			FINANCIAL_ACCOUNT -> resources.getString(R.string.financial_account)
			PERPETUAL_CONTRACT -> resources.getString(R.string.contract_account)
			else -> null
		}.toString()
	}

	private fun noMoreReminders() {
		// A stored value of "1" suppresses the dialog; any other value, or none, shows it without
		// letting the user cancel it.
		val noRemind = SPUtils.getInstance().getString("NO_MORE_REMINDERS")
		if (noRemind != "1") {
			val fragment = DialogTransferTipsFragment.instance()
			fragment.isCancelable = false
			fragment.show(supportFragmentManager, "")
		}
	}

	fun transfer() {
		// Only a contract-to-contract move uses the pair-based request; every other direction uses
		// the coin transfer.
		when {
			//永续合约转永续合约
			fromAccountId == PERPETUAL_CONTRACT && toAccountId == PERPETUAL_CONTRACT -> {
				specialTransfer()
			}
			else -> {
				coinTransfer()
			}
		}
	}

	private fun openFragment() {
		var fragment = TransferTipsFragment()
		fragment.isCancelable = false
		// Confirming the tips runs the transfer for the current direction; the dialog cannot be
		// dismissed without a choice.
		fragment.setListener(object : OnConfirmClickListener {
			override fun onConfirmClick() {
				transfer()
			}
		})
		fragment.show(supportFragmentManager, "transferTipsFragment")
	}

	private fun coinTransfer() {
		// Request type 4; the amount is the text read when the button was tapped.
		viewModel.addReuest(4, true, true, viewModel.model?.transfer((viewModel.setParams("amount", amount, "coinId", currencyItem?.coinId, "coinName", currencyItem?.coinName, "toAccountType", toAccountId, "accountType", fromAccountId))))
	}

	/**
	 * 特殊转账
	 */
	private fun specialTransfer() {
		// Sends both pairs' coin ids, base coin names, markets and ids as request type
		// TRANSFER_REQUEST (6); a pair left null sends null values for its fields.
		viewModel.addReuest(TRANSFER_REQUEST, true, true, viewModel.model?.specialTransfer((viewModel.setParams("coinId", fromPair?.coinId, "coinName", fromPair?.baseCoinName, "toCoinId", toPair?.coinId, "toCoinName", toPair?.baseCoinName, "fromCoinMarket", fromPair?.coinMarket, "fromCoinMarketId", fromPair?.id, "toCoinMarket", toPair?.coinMarket, "toCoinMarketId", toPair?.id, "amount", amount))))
	}

	override fun initServerResponse(common: CommonResponse<out Any>): Int {
		if (common.success()) {
			// The response type is the request type passed to addReuest, so each branch belongs to
			// one kind of call.
			when (common._type) {
				LEGAL_ACCOUNT, COIN_ACCOUNT -> {
					isMatch = false
					// Replaces the coin list for the current direction. Each coin whose coinId
					// equals the passed marketId is applied, so the last match wins; with no match
					// the first coin is used, and an empty list leaves the current coin as it is.
					val entity = common.data as TransferCoinEntity
					dataList.clear()
					entity.list?.let { dataList.addAll(it) }
					Log.d("Transfer_Response", "dataListSize: ${dataList.size}")
					if (dataList.size > 0) {
						for (coinEntity in dataList) {
							Log.d("Transfer_Response", "coinId: ${coinEntity.coinId}, marketId: $marketId")
							if (coinEntity.coinId == this@TransferActivity.marketId) {
								isMatch = true
								initCoin(coinEntity)
							}
						}
						Log.d("Transfer_Response", "isMatch: $isMatch")
						if (!isMatch) {
							initCoin(dataList[0])
						}
					}
				}
				3 -> {
					// Replaces the contract pairs. When a market name was passed in, the first
					// pair whose id equals marketId becomes the target, the target becomes the
					// contract account, and the coins are reloaded for that direction.
					val list = common.data as ArrayList<ContractCoinMarketEntity>
					transferPairList.clear()
					transferPairList.addAll(list)
					if (!coinMarket.isNullOrEmpty()) {
						//预选传入的合约交易对作为转入账户
						transferPairList.let {
							it.filter { item ->
								item.id == marketId
							}.firstOrNull()?.let { pair ->
								toAccountId = PERPETUAL_CONTRACT
								toPair = pair
								binding.toAccount.text = resources.getString(R.string.contract_account) + coinMarket
								initCurrency()
							}
						}
					}
				}
				4, 5, 6 -> {
					// Every transfer kind ends the same way: a toast, then after 1500 ms on the
					// main thread the activity returns RESULT_OK and closes.
					showToast(this, binding.layoutParent, resources.getString(R.string.transfer_success))
					GlobalScope.launch(Dispatchers.IO) {
						delay(1500)
						withContext(Dispatchers.Main) {
							setResult(Activity.RESULT_OK)
							finish()
						}
					}
				}
				8 -> {
					// Fills the coin list for the pair picker; the picker opens for only the first
					// such response while isFromClick is still true.
					val entity = common.data as TransferCoinEntity
					coinList.clear()
					entity.list?.let { coinList.addAll(it) }
					if (isFromClick) {
						fragmentPair()
						isFromClick = false
					}
				}
				9 -> {
					// A true result asks the user to confirm through the transfer tips dialog
					// before transferring.
					val isVerify = common.data as Boolean
					if (isVerify) {
						openFragment()
					}
				}
			}
		} else {
			// Only failures with a positive code for a transfer request turn the button back on;
			// other failures leave it as it was.
			if (common.code > 0) {
				when (common._type) {
					4, 5, 6 -> {
						viewModel.clickEnable.postValue(true)
					}
				}
			}
		}
		return 0
	}

	companion object {
		/**
		 * Account type ids; they match the ids in addAccountType and the request types 1 and 2
		 * handled in initServerResponse.
		 */
		const val LEGAL_ACCOUNT = 2
		const val ACCOUNT_ID = "ACCOUNT_ID"
		const val TO_ACCOUNT_ID = "TO_ACCOUNT_ID"
		const val COIN_ACCOUNT = 1
		const val FINANCIAL_ACCOUNT = 3
		const val PERPETUAL_CONTRACT = 5
		const val TRANSFER_COINS = "transfer_coins"
		const val TRANSFER_REQUEST_CODE = "TRANSFER_REQUEST_CODE"

		const val MARKET_ID = "MARKET_ID"
		fun instance(context: Context?, accountType: Int?, coinMarket: String?, marketId: Int?): Intent {
			val intent = Intent(context, TransferActivity::class.java)
			// Casting to Serializable? picks the putExtra overload that accepts null; Bundle still
			// reads it through getIntExtra, and a null falls back to that call's default.
			intent.putExtra("ACCOUNT_TYPE", accountType as Serializable?)
			intent.putExtra(TRANSFER_REQUEST_CODE, coinMarket)
			intent.putExtra(MARKET_ID, marketId as Serializable?)
			return intent
		}

		/**
		 * Request type for the contract-to-contract transfer; its response shares the success
		 * branch with types 4 and 5.
		 */
		const val TRANSFER_REQUEST: Int = 6
	}
}
