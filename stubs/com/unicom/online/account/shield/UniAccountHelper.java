// Stand-in for China Unicom's account SDK (com.unicom.online.account.shield.UniAccountHelper): only
// the language setting the code names; the carrier service is not rebuilt.
package com.unicom.online.account.shield;

public class UniAccountHelper {
    public enum Language {
        SIMPLECHINESE
    }
}
