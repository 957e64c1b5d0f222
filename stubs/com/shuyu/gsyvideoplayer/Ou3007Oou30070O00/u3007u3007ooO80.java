// Stand-in for GSYVideoPlayer's listener.VideoAllCallBack (obfuscated names kept as the code implements
// them). Which obfuscated name is which event is not known; the player here reports the end of
// playback through OO88〇Ooo (the one callback the code acts on, by releasing the player).
package com.shuyu.gsyvideoplayer.Ou3007Oou30070O00;

public interface u3007u3007ooO80 {
    void o0(String url, Object... objects);
    void oO(String url, Object... objects);
    void O0Oo0(String url, Object... objects);
    void O8OoO0〇0O(String url, Object... objects);
    void 〇8oO0(String url, Object... objects);
    void O0〇O〇〇〇o(String url, Object... objects);
    void 〇0O880OO(String url, Object... objects);
    /** playback reached its end */
    void OO88〇Ooo(String url, Object... objects);
    void O0O00ooo(String url, Object... objects);
    void o88o0o〇0(String url, Object... objects);
    void o088O〇oo(String url, Object... objects);
    void 〇oOOo8(String url, Object... objects);
    void oOOoo8(String url, Object... objects);
    void 〇o8(String url, Object... objects);
    void o〇0(String url, Object... objects);
    void 〇o08〇8888(String url, Object... objects);
    void oO〇0〇888(String url, Object... objects);
    void oo8O(String url, Object... objects);
    void 〇0O(String url, Object... objects);
    void oO0o8〇8(String url, Object... objects);
    void 〇〇O0o0(String url, Object... objects);
    void 〇o(String url, Object... objects);
    void 〇o0008(String url, Object... objects);
}
