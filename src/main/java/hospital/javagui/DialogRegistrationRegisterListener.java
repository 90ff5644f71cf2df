/*
 * Calls register on the DialogRegistration given at construction each time an action fires; the
 * event is dropped, so every source behaves alike.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogRegistrationRegisterListener implements ActionListener {
    private DialogRegistration registration;

    DialogRegistrationRegisterListener(DialogRegistration registration) {
        this.registration = registration;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        registration.register();
    }
}
