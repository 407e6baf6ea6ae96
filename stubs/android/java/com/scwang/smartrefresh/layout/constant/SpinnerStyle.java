// Stand-in for SmartRefreshLayout's SpinnerStyle: how a header moves while pulled. This host
// moves every header with the content (Translate).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
