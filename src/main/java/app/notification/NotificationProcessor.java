/*
 * Two notification operations that each take a trailing continuation parameter over j_2 and return
 * Object.
 */
package app.notification;

import Fa.j_2;

import Ka.d_2;

import w8.c_2;

public interface NotificationProcessor {

    Object process(d_2<? super j_2> continuation);

    Object processNotification(c_2 notification, int id, d_2<? super j_2> continuation);
}
