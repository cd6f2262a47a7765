/*
 * Packs many unrelated one-argument callbacks into one Function1 class. Each instance stores a
 * selector and one captured object, and invoke switches on the selector, casting the capture and
 * the argument to whatever that case expects. The cases fill navigation Bundles, map lists through
 * an adapter's mapper, complete or cancel futures, route menu taps to activities and trigger
 * reloads. Most return Unit, while cases 2, 3, 5, 6 and 8 return a computed value. A selector must
 * be paired with a capture of the matching type, or the cast throws ClassCastException.
 */
package app.dialog;

import app.shared.core.ScannerHelper;

import kotlin.Unit;

import kotlin.collections.AbstractCollection;

import Ga.t_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.elibrary.BookToAdMapper;
import app.elibrary.LibraryAdapter;

import app.news.adapter.DepartmentExtrasBuilder;
import app.news.adapter.NewsFeedAdapter;
import app.news.adapter.NewsToStationMapper;

import app.navigation.ActivityNavigator;

import app.registration.AgencyApplication;

import android.os.BaseBundle;
import android.os.Bundle;

import cb.f_2;

import f0.H_2;

import app.work.n_2;

import app.alcoholic.StepType;

import okhttp3.Headers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.models.Category;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.ui.e_library.models.HList;
import kh.gov.information.app.ui.main.models.Menu;
import kh.gov.information.app.ui.news.models.detail.NewsPDF;
import kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities.AdStep1Activity;
import kh.gov.information.app.ui.services.alcoholic.activities.LanriMexListActivity;
import kh.gov.information.app.ui.services.alcoholic.activities.AlcoholicActivity;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step1Activity;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step2Activity;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step4Activity;

import app.viewer.ImageViewerHost;

import applications.ApplicationsFragment;

public final class DialogDispatchLambda extends Lambda implements Function1 {
    /**
     * Picks the case in invoke rather than holding an arity, since super(1) already fixes the
     * arity at one. Any value without its own case, negatives included, falls to the default
     * reload.
     */
    public final int $arity;
    /**
     * The single captured object; its runtime type must match what the selected case casts it to.
     */
    public final Object capture$0;

    public DialogDispatchLambda(Object capture$0, int i) {
        super(1);
        this.$arity = i;
        this.capture$0 = capture$0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            // Case 0 only forces the helper's primary slot through a cast and getClass, which
            // throws if that slot is null or of another type.
            case 0:
                {
                    ((ImageViewerHost) ((ScannerHelper) this.capture$0).primary).getClass();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // A null action is allowed and simply skipped.
                    Function0 action = (Function0) this.capture$0;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                // An element that is the collection itself is printed as a placeholder, so
                // rendering does not recurse back into this collection's own toString.
                return obj == (AbstractCollection) this.capture$0 ? "(this Collection)" : String.valueOf(obj);
            case 3:
                {
                    List list = (List) obj;
                    Object result;
                    if (list != null) {
                        Iterable iterable = (Iterable) list;
                        BookToAdMapper mapper = ((LibraryAdapter) this.capture$0).mapper;
                        // Capacity is presized from the helper's size of the iterable, and each
                        // element goes through the adapter's mapper in turn, so the output keeps
                        // the input's order and length.
                        ArrayList mapped = new ArrayList<>(app.collections.SizeHelper.collectionSize(iterable));
                        result = mapped;
                        for (Object item : iterable) {
                            mapped.add(mapper.invoke(item));
                        }
                    } else {
                        // A null list yields t_2.D instead of a mapped list.
                        result = t_2.D;
                    }
                    return result;
                }
            case 4:
                {
                    BaseBundle bundle = (Bundle) obj;
                    HList list = (HList) this.capture$0;
                    // The HList section becomes the title extra and its type the types extra.
                    bundle.putString("title", list.getSection());
                    bundle.putString("ID", "");
                    bundle.putString("types", list.getType());
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int index = ((Number) obj).intValue();
                    return ((f_2) this.capture$0).p(index);
                }
            case 6:
                {
                    Za.d_2 range = (Za.e_2) obj;
                    CharSequence text = (CharSequence) this.capture$0;
                    // E is treated as an inclusive end while subSequence's end is exclusive, hence
                    // the +1; D=2 and E=4 on "abcdef" yield "cde".
                    int end = range.E + 1;
                    return text.subSequence(range.D, end).toString();
                }
            case 7:
                {
                    BaseBundle bundle = (Bundle) obj;
                    NewsPDF pdf = (NewsPDF) this.capture$0;
                    // The PDF's title, link and id go into the title, url and ID keys.
                    bundle.putString("title", pdf.getTitle());
                    bundle.putString("url", pdf.getLink());
                    bundle.putString("ID", pdf.getId());
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    List list = (List) obj;
                    Object result;
                    if (list != null) {
                        Iterable iterable = (Iterable) list;
                        NewsToStationMapper mapper = ((NewsFeedAdapter) this.capture$0).mapper;
                        ArrayList mapped = new ArrayList<>(app.collections.SizeHelper.collectionSize(iterable));
                        result = mapped;
                        for (Object item : iterable) {
                            mapped.add(mapper.invoke(item));
                        }
                    } else {
                        result = t_2.D;
                    }
                    return result;
                }
            case 9:
                {
                    Throwable error = (Throwable) obj;
                    // A non-null error is first wrapped in f0.j_2 and passed to J.d; a null error
                    // skips that step.
                    if (error != null) {
                        ((H_2) this.capture$0).J.d(new f0.j_2(error));
                    }
                    Object lock = H_2.N;
                    H_2 store = (H_2) this.capture$0;
                    // The absolute path of store.b() is removed from the static H_2.M under the
                    // H_2.N lock, whether or not there was an error.
                    synchronized (lock) {
                        H_2.M.remove(store.b().getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Resumes the captured object with Unit and returns that same Unit.
                    Unit unit = Unit.INSTANCE;
                    ((eb.f_2) this.capture$0).resumeWith(unit);
                    return unit;
                }
            case 11:
                {
                    Bundle bundle = (Bundle) obj;
                    Category category;
                    // Builds a Department from the category, with the id converted by
                    // String.valueOf, marked through setCat(true), and with the English name
                    // copied from the plain name.
                    Department department = new Department(String.valueOf((category = (Category) this.capture$0).getId()),
                            category.getName(), category.getLogoUrl());
                    department.setCat(true);
                    department.setName_en(category.getName());
                    bundle.putSerializable("data", department);
                    // is_grid is always false for this case.
                    bundle.putBoolean("is_grid", false);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ((mb.h_2) this.capture$0).b();
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Throwable error = (Throwable) obj;
                    n_2 job = (n_2) this.capture$0;
                    // A normal completion (null error) requires the future to be done already;
                    // otherwise this throws IllegalArgumentException with the message "Failed
                    // requirement.".
                    if (error == null) {
                        if (!job.D.isDone()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else if (error instanceof CancellationException) {
                        // Cancellation is passed on as a cancel that allows interrupting, not as
                        // an exception.
                        job.D.cancel(true);
                    } else {
                        androidx.work.impl.utils.futures.SettableFuture future = job.D;
                        Throwable cause = error.getCause();
                        // Other failures are stored with their cause unwrapped when one exists; an
                        // exception without a cause is stored as is.
                        future.setException(cause != null ? cause : error);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ((u5.TaskFuture) this.capture$0).cancel(false);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    BaseBundle bundle = (Bundle) obj;
                    // The title key gets a fixed string and the url key gets the captured string.
                    bundle.putString("title", "https://verify.gov.kh");
                    bundle.putString("url", (String) this.capture$0);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Menu menu = (Menu) obj;
                    String id = menu.getId();
                    // A menu with a null id does nothing.
                    if (id != null) {
                        int hashCode = id.hashCode();
                        BaseActivity activity = (AlcoholicActivity) this.capture$0;
                        StepType stepType;
                        // Switching on hashCode and then checking equals matches ids "1", "2", "3"
                        // and "5", whose hash codes are 49, 50, 51 and 53. The equals checks
                        // reject other strings with the same hash, and any other id, such as "4",
                        // does nothing.
                        switch (hashCode) {
                            case 49:
                                {
                                    if (!id.equals("1")) {
                                        break;
                                    }
                                    int requestCode = AlcoholicActivity.DEFAULT_VALUE;
                                    // With a valid token this opens Step1Activity as
                                    // AGENCY_SIGNED_IN; without one, authorization starts instead
                                    // and no screen opens here.
                                    if (activity.getAuthManager().hasValidToken()) {
                                        stepType = StepType.AGENCY_SIGNED_IN;
                                        ActivityNavigator.openActivity(activity, Step1Activity.class, stepType);
                                        break;
                                    }
                                    activity.getAuthManager().startAuthorization(activity);
                                    break;
                                }
                            case 50:
                                if (!id.equals("2")) {
                                    break;
                                }
                                // Id "2" reaches the same first step with AGENCY_GUEST and no
                                // token check.
                                stepType = StepType.AGENCY_GUEST;
                                ActivityNavigator.openActivity(activity, Step1Activity.class, stepType);
                                break;
                            case 51:
                                if (!id.equals("3")) {
                                    break;
                                }
                                ActivityNavigator.openActivity(activity, AdStep1Activity.class, StepType.ADVERTISEMENT);
                                break;
                            case 53:
                                {
                                    if (!id.equals("5")) {
                                        break;
                                    }
                                    int requestCode = AlcoholicActivity.DEFAULT_VALUE;
                                    // Like id "1", id "5" requires a valid token; it then opens
                                    // LanriMexListActivity with extras built from the menu and the
                                    // value 3.
                                    if (activity.getAuthManager().hasValidToken()) {
                                        ActivityNavigator.openActivity(activity, LanriMexListActivity.class, new DepartmentExtrasBuilder(menu, 3));
                                        break;
                                    }
                                    activity.getAuthManager().startAuthorization(activity);
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Bundle bundle = (Bundle) obj;
                    AgencyApplication application = ((Step1Activity) this.capture$0).savedApplication;
                    // Reading the application before it is set throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("agencyApplication");
                        throw null;
                    }
                    bundle.putSerializable("AGENCY_APPLICATION", application);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Bundle bundle = (Bundle) obj;
                    AgencyApplication application = ((Step2Activity) this.capture$0).agencyApplication;
                    // Same check as the Step1Activity case, applied to Step2Activity's field.
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("agencyApplication");
                        throw null;
                    }
                    bundle.putSerializable("AGENCY_APPLICATION", application);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Bundle bundle = (Bundle) obj;
                    AgencyApplication application = ((Step4Activity) this.capture$0).agencyApplication;
                    // Same check again, applied to Step4Activity's field.
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("agencyApplication");
                        throw null;
                    }
                    bundle.putSerializable("AGENCY_APPLICATION", application);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Headers emptyHeaders = tb.n_2.a;
                    ((vb.m) this.capture$0).N = true;
                    return Unit.INSTANCE;
                }
            // Selectors 21 and above, and negatives, reload the fragment's applications, passing
            // true.
            default:
                ((ApplicationsFragment) this.capture$0).loadApplications(true);
                return Unit.INSTANCE;
        }
    }
}
