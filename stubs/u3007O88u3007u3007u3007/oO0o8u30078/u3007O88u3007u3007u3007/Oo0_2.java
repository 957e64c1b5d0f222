// Stand-in for RxHttp's rxhttp.wrapper.callback.Consumer (obfuscated name kept as the code calls it).
package u3007O88u3007u3007u3007.oO0o8u30078.u3007O88u3007u3007u3007;

public interface Oo0_2<T> {
    void accept(T t);
}
