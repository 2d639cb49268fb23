/*
 * Receives the answer to the multiple-locations prompt and passes it to the owning
 * SelectLocationsDialog: confirm delivers its submitted locations through submitLocations, and
 * cancel reopens it with show. The context value is ignored.
 */
package app.dialog;

import app.logging.Logger;
import app.ui.Utils;

class ConfirmationListener implements Utils.ConfirmCallback {
    final SelectLocationsDialog owner;

    ConfirmationListener(SelectLocationsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(Integer context) {
        Logger.d("SelectLocationsDialog", "Confirmation dialog - confirm button clicked");
        owner.submitLocations();
    }

    @Override
    public void onCancel(Integer context) {
        Logger.d("SelectLocationsDialog", "Confirmation dialog - decline button clicked");
        owner.show();
    }
}
