/*
 * Empty abstract base that joins ScreenContract and ScreenMarker, with no state or behavior of its
 * own.
 */
package app.base;

import contracts.ScreenContract;
import markers.ScreenMarker;

public abstract class AbstractOfferScreen implements ScreenContract, ScreenMarker {
}
