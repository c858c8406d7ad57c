/*
 * Keeps a reference to an InsideAppUpdate for an x4.a_2 implementation and declares no methods
 * itself.
 */
package obrezo.livecricket.livescore.livesport.Utilities;

import x4.a_2;

public final class InsideAppUpdateListener implements a_2 {
    public final InsideAppUpdate update;

    public InsideAppUpdateListener(InsideAppUpdate insideAppUpdate) {
        this.update = insideAppUpdate;
    }
}
