/*
 * Concrete binding for the K-line chart layout. It wires 23 tappable views to numbered click
 * callbacks that forward to methods on the current KChartLineFragment handler, and it sizes the
 * chart view from the orientation flag and the two height properties. All shared state is the
 * mDirtyFlags bit set, which the setters and executeBindings use under the object lock. Each
 * setter sets one bit and requests a rebind; executeBindings takes a snapshot of the bits, clears
 * them and re-applies only the parts those bits affect. Listeners are attached only on a full
 * invalidation, while the height is recomputed whenever the orientation or either height changes.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

/**
 * Implementing the listener interface lets every OnClickListener built as (this, id) call
 * _internalCallbackOnClick with its own id, so a single method handles all clicks.
 */
public class FragmentKChartLineBindingImpl extends FragmentKChartLineBinding implements com.priretia.main.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The layout has no included layouts.
    sIncludes = null;
    // Views found only by resource id get fixed slots 25 to 28 of the bindings array; mapBindings
    // fills slots 0 to 24 from the views' binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.time_scope_ll, 25);
    sViewsWithIds.put(R.id.expand, 26);
    sViewsWithIds.put(R.id.frame_left, 27);
    sViewsWithIds.put(R.id.time_share_tv, 28);
  }
  // listeners
  private final android.view.View.OnClickListener mCallback148;
  private final android.view.View.OnClickListener mCallback136;
  private final android.view.View.OnClickListener mCallback144;
  private final android.view.View.OnClickListener mCallback132;
  private final android.view.View.OnClickListener mCallback140;
  private final android.view.View.OnClickListener mCallback152;
  private final android.view.View.OnClickListener mCallback137;
  private final android.view.View.OnClickListener mCallback149;
  private final android.view.View.OnClickListener mCallback133;
  private final android.view.View.OnClickListener mCallback145;
  private final android.view.View.OnClickListener mCallback141;
  private final android.view.View.OnClickListener mCallback138;
  private final android.view.View.OnClickListener mCallback146;
  private final android.view.View.OnClickListener mCallback134;
  private final android.view.View.OnClickListener mCallback142;
  private final android.view.View.OnClickListener mCallback130;
  private final android.view.View.OnClickListener mCallback150;
  private final android.view.View.OnClickListener mCallback139;
  private final android.view.View.OnClickListener mCallback135;
  private final android.view.View.OnClickListener mCallback147;
  private final android.view.View.OnClickListener mCallback131;
  private final android.view.View.OnClickListener mCallback143;
  private final android.view.View.OnClickListener mCallback151;

  public FragmentKChartLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 is the size of the bindings array, covering slots 0 to 28 as indexed in the constructor
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private FragmentKChartLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange always returning false. Slot 0 is the root
    // LinearLayout, layoutParent. expand, frameLeft, timeScopeLl and timeShareTv come from the
    // id-mapped slots 26, 27, 25 and 28.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[21]
      , (com.priretia.main.widget.WindowInsetsFrameLayout) bindings[27]
      , (android.widget.TextView) bindings[20]
      , (com.github.jalvitra.klinechart.KLineChartView) bindings[8]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[19]
      , (android.widget.LinearLayout) bindings[25]
      , (android.widget.TextView) bindings[15]
      , (android.widget.LinearLayout) bindings[28]
      );
    // Clears the binding tags on the views that carried them, now that they are held in fields.
    // The four views found by id are not touched.
    this.akcKc1Txt.setTag(null);
    this.akcKc2Txt.setTag(null);
    this.akcKc3Txt.setTag(null);
    this.akcKc4Txt.setTag(null);
    this.akcKc5Txt.setTag(null);
    this.akcKc6Txt.setTag(null);
    this.day.setTag(null);
    this.deepDrawing.setTag(null);
    this.fifteenMinute.setTag(null);
    this.fiveMinute.setTag(null);
    this.fourHour.setTag(null);
    this.hour.setTag(null);
    this.kLineChartView.setTag(null);
    this.klineChildKdj.setTag(null);
    this.klineChildMacd.setTag(null);
    this.klineChildRsi.setTag(null);
    this.klineChildWr.setTag(null);
    this.klineMainBoll.setTag(null);
    this.klineMainMa.setTag(null);
    this.layoutParent.setTag(null);
    this.oneMinute.setTag(null);
    this.oneMonth.setTag(null);
    this.oneWeek.setTag(null);
    this.thirtyMinute.setTag(null);
    this.timeShare.setTag(null);
    // Associates this binding with the root so that bind and DataBindingUtil.getBinding on that
    // view return this instance.
    setRootTag(root);
    // listeners
    mCallback148 = new com.priretia.main.generated.callback.OnClickListener(this, 19);
    mCallback136 = new com.priretia.main.generated.callback.OnClickListener(this, 7);
    mCallback144 = new com.priretia.main.generated.callback.OnClickListener(this, 15);
    mCallback132 = new com.priretia.main.generated.callback.OnClickListener(this, 3);
    mCallback140 = new com.priretia.main.generated.callback.OnClickListener(this, 11);
    mCallback152 = new com.priretia.main.generated.callback.OnClickListener(this, 23);
    mCallback137 = new com.priretia.main.generated.callback.OnClickListener(this, 8);
    mCallback149 = new com.priretia.main.generated.callback.OnClickListener(this, 20);
    mCallback133 = new com.priretia.main.generated.callback.OnClickListener(this, 4);
    mCallback145 = new com.priretia.main.generated.callback.OnClickListener(this, 16);
    mCallback141 = new com.priretia.main.generated.callback.OnClickListener(this, 12);
    mCallback138 = new com.priretia.main.generated.callback.OnClickListener(this, 9);
    mCallback146 = new com.priretia.main.generated.callback.OnClickListener(this, 17);
    mCallback134 = new com.priretia.main.generated.callback.OnClickListener(this, 5);
    mCallback142 = new com.priretia.main.generated.callback.OnClickListener(this, 13);
    mCallback130 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
    mCallback150 = new com.priretia.main.generated.callback.OnClickListener(this, 21);
    mCallback139 = new com.priretia.main.generated.callback.OnClickListener(this, 10);
    mCallback135 = new com.priretia.main.generated.callback.OnClickListener(this, 6);
    mCallback147 = new com.priretia.main.generated.callback.OnClickListener(this, 18);
    mCallback131 = new com.priretia.main.generated.callback.OnClickListener(this, 2);
    mCallback143 = new com.priretia.main.generated.callback.OnClickListener(this, 14);
    mCallback151 = new com.priretia.main.generated.callback.OnClickListener(this, 22);
    // Sets flag 0x10, so the first executeBindings both attaches all listeners and computes the
    // chart height.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any other pending bits. 0x10 alone still makes every branch of
        // executeBindings run, because both of its masks include it.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True until the first pass runs, because the constructor leaves 0x10 set.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare. A value of the wrong type throws
    // ClassCastException, and null for either height throws NullPointerException when the Integer
    // is unboxed to int.
    boolean variableSet = true;
    if (BR.isPortrait == variableId) {
      setIsPortrait((Boolean) variable);
    }
    else if (BR.chartHeightOnPortrait == variableId) {
      setChartHeightOnPortrait((Integer) variable);
    }
    else if (BR.handler == variableId) {
      setHandler((com.priretia.main.fragment.KChartLineFragment) variable);
    }
    else if (BR.charHeightOnLandscape == variableId) {
      setCharHeightOnLandscape((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsPortrait(@Nullable Boolean IsPortrait) {
    // Only the flag update is done under the lock; the field write is not.
    this.mIsPortrait = IsPortrait;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered on this binding as an Observable, separately from the rebind
    // requested next.
    notifyPropertyChanged(BR.isPortrait);
    super.requestRebind();
  }
  @Override
  public void setChartHeightOnPortrait(int ChartHeightOnPortrait) {
    this.mChartHeightOnPortrait = ChartHeightOnPortrait;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.chartHeightOnPortrait);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable com.priretia.main.fragment.KChartLineFragment Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x4 is outside the 0x1b mask used in executeBindings, so changing the handler
      // re-applies nothing. Click callbacks read mHandler at click time instead.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  @Override
  public void setCharHeightOnLandscape(int CharHeightOnLandscape) {
    this.mCharHeightOnLandscape = CharHeightOnLandscape;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.charHeightOnLandscape);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout has no observable fields, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot-and-clear under the lock means a setter that runs during this pass sets fresh bits
    // for the next pass instead of having them erased.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isPortrait = false;
    // Each property is read once into a local, so one pass uses one consistent set of values even
    // if setters run meanwhile.
    java.lang.Boolean isPortrait1 = mIsPortrait;
    int chartHeightOnPortrait = mChartHeightOnPortrait;
    com.priretia.main.fragment.KChartLineFragment handler = mHandler;
    int charHeightOnLandscape = mCharHeightOnLandscape;
    int klineChartViewCharHeightOnLandscapeMChartHeightOnPortraitMChartHeightOnPortraitMCharHeightOnLandscape = 0;
    boolean isPortraitObjectIsPortrait1 = false;

    // 0x1b is 0x1 (isPortrait), 0x2 (portrait height), 0x8 (landscape height) and 0x10 (full
    // invalidation); the handler bit 0x4 is deliberately absent.
    if ((dirtyFlags & 0x1bL) != 0) {


      if (isPortrait1 != null) {
        // read isPortrait
        isPortrait = isPortrait1;
      }
      if ((dirtyFlags & 0x1bL) != 0) {
        if(isPortrait) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


      // safeUnbox turns null into false. Example: isPortrait true, portrait height 800 and
      // landscape height 400 give 800, while false or null give 400.
      isPortraitObjectIsPortrait1 = androidx.databinding.ViewDataBinding.safeUnbox(isPortrait1);
      // read !isPortrait
      isPortraitObjectIsPortrait1 = !isPortraitObjectIsPortrait1;
      // read !isPortrait ? charHeightOnLandscape :  chartHeightOnPortrait
      klineChartViewCharHeightOnLandscapeMChartHeightOnPortraitMChartHeightOnPortraitMCharHeightOnLandscape = ((isPortraitObjectIsPortrait1) ? (charHeightOnLandscape) : (chartHeightOnPortrait));
    }
    // Listeners never change, so they are attached only on full invalidation; swapping the handler
    // needs no reattachment.
    if ((dirtyFlags & 0x10L) != 0) {

      // akcKc1Txt to akcKc4Txt use ids 1 to 4, which dispatch to the same handler methods as
      // fiveMinute, hour, fourHour and day (ids 16, 19, 20, 21).
      this.akcKc1Txt.setOnClickListener(mCallback130);
      this.akcKc2Txt.setOnClickListener(mCallback131);
      this.akcKc3Txt.setOnClickListener(mCallback132);
      this.akcKc4Txt.setOnClickListener(mCallback133);
      this.akcKc5Txt.setOnClickListener(mCallback134);
      this.akcKc6Txt.setOnClickListener(mCallback135);
      this.day.setOnClickListener(mCallback150);
      this.deepDrawing.setOnClickListener(mCallback136);
      this.fifteenMinute.setOnClickListener(mCallback146);
      this.fiveMinute.setOnClickListener(mCallback145);
      this.fourHour.setOnClickListener(mCallback149);
      this.hour.setOnClickListener(mCallback148);
      this.klineChildKdj.setOnClickListener(mCallback140);
      this.klineChildMacd.setOnClickListener(mCallback139);
      this.klineChildRsi.setOnClickListener(mCallback141);
      this.klineChildWr.setOnClickListener(mCallback142);
      this.klineMainBoll.setOnClickListener(mCallback138);
      this.klineMainMa.setOnClickListener(mCallback137);
      this.oneMinute.setOnClickListener(mCallback144);
      this.oneMonth.setOnClickListener(mCallback152);
      this.oneWeek.setOnClickListener(mCallback151);
      this.thirtyMinute.setOnClickListener(mCallback147);
      this.timeShare.setOnClickListener(mCallback143);
    }
    if ((dirtyFlags & 0x1bL) != 0) {

      // Applies the chosen value through the setHeightPx adapter. It runs again whenever
      // orientation or either height changes.
      com.priretia.mvvmhabit.game.bazzi.ViewBindingAdapter.setHeightPx(this.kLineChartView, klineChartViewCharHeightOnLandscapeMChartHeightOnPortraitMChartHeightOnPortraitMCharHeightOnLandscape);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Id 1, from akcKc1Txt. Copying mHandler into a local means a setHandler(null) between the
      // null check and the call cannot cause a NullPointerException.
      case 1: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.on5MinClick();
        }
        break;
      }
      // Id 19, from hour; id 2 (akcKc2Txt) calls the same method.
      case 19: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.on1HourClick();
        }
        break;
      }
      // Id 7, from deepDrawing.
      case 7: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onDeepDrawingClick();
        }
        break;
      }
      // Id 15, from oneMinute.
      case 15: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onOneMinuteClick();
        }
        break;
      }
      // Id 3, from akcKc3Txt; it calls the same method as fourHour (id 20).
      case 3: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.on4HourClick();
        }
        break;
      }
      // Id 11, from klineChildKdj, calling onKdlClick.
      case 11: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onKdlClick();
        }
        break;
      }
      // Id 23, from oneMonth.
      case 23: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onOneMonthClick();
        }
        break;
      }
      // Id 8, from klineMainMa.
      case 8: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onMaClick();
        }
        break;
      }
      // Id 20, from fourHour.
      case 20: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.on4HourClick();
        }
        break;
      }
      // Id 4, from akcKc4Txt; it calls the same method as day (id 21).
      case 4: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.on1DayClick();
        }
        break;
      }
      // Id 16, from fiveMinute; id 1 calls the same method.
      case 16: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.on5MinClick();
        }
        break;
      }
      // Id 12, from klineChildRsi.
      case 12: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onRsiClick();
        }
        break;
      }
      // Id 5, from akcKc5Txt.
      case 5: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onMoreSettingClick();
        }
        break;
      }
      // Id 17, from fifteenMinute.
      case 17: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onFifteenMinuteClick();
        }
        break;
      }
      // Id 13, from klineChildWr.
      case 13: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onWRClick();
        }
        break;
      }
      // Id 6, from akcKc6Txt.
      case 6: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onMenuClick();
        }
        break;
      }
      // Id 18, from thirtyMinute.
      case 18: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onThirtyMinuteClick();
        }
        break;
      }
      // Id 2, from akcKc2Txt.
      case 2: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.on1HourClick();
        }
        break;
      }
      // Id 9, from klineMainBoll.
      case 9: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onBollClick();
        }
        break;
      }
      // Id 14, from timeShare.
      case 14: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onTimeShareClick();
        }
        break;
      }
      // Id 22, from oneWeek.
      case 22: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onOneWeekClick();
        }
        break;
      }
      // Id 10, from klineChildMacd.
      case 10: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onMACDClick();
        }
        break;
      }
      // Id 21, from day.
      case 21: {
        // localize variables for thread safety
        com.priretia.main.fragment.KChartLineFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.on1DayClick();
        }
        break;
      }
    }
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x10 before
   * any pass. Bits 5 and 6 are set only on the local copy inside executeBindings, to record which
   * orientation branch was taken.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isPortrait
      flag 1 (0x2L): chartHeightOnPortrait
      flag 2 (0x4L): handler
      flag 3 (0x8L): charHeightOnLandscape
      flag 4 (0x10L): all bindings (invalidateAll)
      flag 5 (0x20L): isPortrait false
      flag 6 (0x40L): isPortrait true
    flag mapping end*/
}
