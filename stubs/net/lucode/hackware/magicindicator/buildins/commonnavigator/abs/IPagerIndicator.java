// Stand-in for MagicIndicator's ...commonnavigator.abs.IPagerIndicator (the adapters here return none).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Empty; MagicIndicator's declares pager callbacks.
 */
public interface IPagerIndicator {
}
