// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshLayout (obfuscated
// names kept as the code calls them).
package com.scwang.smartrefresh.layout.u30070u3007oO08;

public interface u3007oOOo8 {
    /** autoRefresh() */
    boolean O8O0O8〇();

    /** finishRefresh(success) */
    u3007oOOo8 o88o0o〇0(boolean success);

    /** finishLoadMore(success) */
    u3007oOOo8 〇〇0〇Oo8(boolean success);

    /** finishLoadMore() */
    u3007oOOo8 〇o8();

    /** finishRefreshWithNoMoreData() */
    u3007oOOo8 〇oo8o8〇O〇();

    /** finishLoadMoreWithNoMoreData() */
    u3007oOOo8 OO0〇〇OO();
}
