// Stand-in for MagicIndicator's IPagerTitleView under the obfuscated name some adapters return.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.Oo0;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public interface Oo_2 extends IPagerTitleView {
}
