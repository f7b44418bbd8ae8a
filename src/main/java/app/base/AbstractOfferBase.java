/*
 * Empty abstract base that joins ScreenContract and ScreenMarker for its subclasses.
 */
package app.base;

import contracts.ScreenContract;
import markers.ScreenMarker;

public abstract class AbstractOfferBase implements ScreenContract, ScreenMarker {
}
