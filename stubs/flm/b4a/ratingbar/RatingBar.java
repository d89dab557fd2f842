/* Stand-in for the RatingBar library's wrapper (served by no registry): an android.widget.RatingBar. */
package flm.b4a.ratingbar;

import anywheresoftware.b4a.objects.ViewWrapper;

public class RatingBar extends ViewWrapper<android.widget.RatingBar> {
    public void setRating(float rating) {
        getObject().setRating(rating);
    }
}
