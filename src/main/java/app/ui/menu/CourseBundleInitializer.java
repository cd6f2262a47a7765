/*
 * A one-argument Kotlin function object which, when applied to a Bundle, stores the course under
 * the key "data" and returns Unit.
 */
package app.ui.menu;

import android.os.Bundle;

import kh.gov.information.app.ui.e_learning.models.Course;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Extras for the lesson list screens: the course under "data" (mode 0 large, 1 phone). */
public final class CourseBundleInitializer extends Lambda implements Function1 {

    public final Course course;
    public final int mode;

    public CourseBundleInitializer(Course course, int mode) {
        // super(1) declares an arity of one to the Lambda base.
        super(1);
        this.course = course;
        this.mode = mode;
    }

    /**
     * The argument must be a Bundle, otherwise the cast throws; the Bundle is filled in place.
     */
    @Override
    public Object invoke(Object p0) {
        ((Bundle) p0).putSerializable("data", course);
        return Unit.INSTANCE;
    }
}
