package contactlisteners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.adapters.MultiViewAdapter;

import kh.gov.information.app.ui.contacts.activities.ContactsActivity;
import kh.gov.information.app.ui.contacts.models.Contact;

/**
 * The two action icons of a contact row: action 0 dials the contact's number (through the contacts
 * screen's call when the row is on it), action 1 writes an e-mail to it (both taken from the
 * contact's content).
 */
public final class ContactClickListener implements View.OnClickListener {

    public final MultiViewAdapter adapter;
    public final Contact contact;
    public final int action;

    public ContactClickListener(MultiViewAdapter adapter, Contact contact, int action) {
        this.adapter = adapter;
        this.contact = contact;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        String content = contact.getContent() != null ? contact.getContent().trim() : "";
        Intent intent;
        if (action == 0 && adapter.activity instanceof ContactsActivity) {
            // The contacts screen places the call itself (CALL_PHONE, asked for when missing).
            ((ContactsActivity) adapter.activity).dial(content.replace(" ", ""));
            return;
        }
        if (action == 0) {
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + content.replace(" ", "")));
        } else {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + content));
        }
        try {
            adapter.activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
