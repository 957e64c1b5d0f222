// Stand-in for MagicIndicator's IPagerIndicator under the obfuscated name some adapters return.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.Oo0;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public interface o8u30070u3007_2 extends IPagerIndicator {
}
