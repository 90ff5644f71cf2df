/*
 * Calls cancel on the DialogRegistration passed to the constructor whenever an action fires; the
 * ActionEvent itself is not forwarded.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogRegistrationCancelListener implements ActionListener {
    private DialogRegistration registration;

    DialogRegistrationCancelListener(DialogRegistration registration) {
        this.registration = registration;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        registration.cancel();
    }
}
