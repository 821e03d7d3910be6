/*
 * Draws a line chart of dated integer values over alternating shaded columns, with a five-step
 * value scale down the left edge, dashed horizontal grid lines and a short weekday name under each
 * column. setEntries is the entry point: it derives the scale from the values, measures the
 * largest scale label, divides the width right of the scale into equal columns, loads stroke sizes
 * and requests a redraw. onDraw reads only what setEntries stored in the shared fields, so those
 * fields hold real values once setEntries has run. onSizeChanged runs setEntries again so the
 * column width follows the view's actual width. Resource dimensions, colours and strings are read
 * through the view's Context on each use.
 */
package com.bratatix.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bratatix.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import defaults.StatisticsDefaults;

import model.DateValue;

public final class StatisticsView extends View {

    public StatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Each entry is drawn as one column: its value sets the height of its point and its yyyy-MM-dd
     * date gives the weekday label.
     */
    public List<DateValue> entries = StatisticsDefaults.EMPTY;

    public int minValue;

    public int maxValue;

    /**
     * Holds the Integer scale labels in ascending order from 0 to maxValue; onDraw walks it
     * backwards so the largest label is drawn at the top.
     */
    public final ArrayList scaleValues = new ArrayList();

    /**
     * Width of one column: the space right of the scale column divided by the entry count.
     */
    public float barWidth;

    public float dashWidth;

    public float dashSpacing;

    public float dottedLineWidth;

    public float lineWidth;

    /**
     * Height of the bounds of the maxValue label text; half of it is kept free above and below the
     * graph so the top and bottom labels fit.
     */
    public int textHeight;

    public int scaleTextWidth;

    /**
     * After setEntries, maxValue is always divisible by 4, so this gives four equal steps; for
     * example, 40 gives 10.
     */
    private final int getScaleValuesStep() {
        return this.maxValue / 4;
    }


    /**
     * Width of the left column that holds the scale labels: the measured maxValue text plus the
     * side padding on both sides.
     */
    private final float getScaleValuesContainerWidth() {
        float textWidth = (float) this.scaleTextWidth;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return textWidth + context.getResources().getDimension(R.dimen.stat_view_scale_value_side_padding) * (float) 2;
    }

    /**
     * Each call builds a new Paint, so changes made to one returned instance do not carry over to
     * the next.
     */
    private final Paint getPaintScaleValueText() {
        Paint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setTextSize(this.getScaledTextSize(R.dimen.stat_view_scale_value_text_size));
        paint.setColor(this.getColor(R.color.gallery));
        return paint;
    }

    private final float getDateContainerHeight() {
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return context.getResources().getDimension(R.dimen.stat_view_date_container_height);
    }

    /**
     * Bottom of the plotting area in pixels, leaving half a label height plus the date strip at
     * the foot of the view.
     */
    private final float getGraphBottom() {
        return (float) this.getHeight() - (float) this.textHeight / (float) 2 - this.getDateContainerHeight();
    }

    /**
     * Half a label height from the top, so the top scale label, whose baseline sits lower, is not
     * clipped.
     */
    private final float getGraphTop() {
        return (float) this.textHeight / (float) 2;
    }

    private final float getGraphHeight() {
        return this.getGraphBottom() - this.getGraphTop();
    }

    private final Paint getPaintDateText() {
        Paint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setTextSize(this.getScaledTextSize(R.dimen.stat_view_date_text_size));
        paint.setColor(this.getColor(R.color.gallery));
        return paint;
    }

    private final Paint getPaintLineGraph() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(this.lineWidth);
        paint.setColor(this.getColor(R.color.bright_sun));
        return paint;
    }

    /**
     * Bar width is taken from the view's width at the moment of this call; onSizeChanged calls
     * this again once the view is laid out.
     */
    public final void setEntries(List<DateValue> value) {
        this.entries = value;
        // A new list starts a new scale.
        this.scaleValues.clear();
        this.minValue = 0;
        this.maxValue = 0;

        for (DateValue entry : this.entries) {
            Log.e("GraphsView", String.valueOf(entry.value));
            this.minValue = this.minValue == 0 ? entry.value : (entry.value < this.minValue ? entry.value : this.minValue);
            this.maxValue = Math.max(this.maxValue, entry.value);
        }

        // If there are no entries, or no value is above zero, maxValue stays 0 and a default range
        // of 0 to 100 is used.
        if (this.maxValue == 0) {
            this.maxValue = 100;
        }

        // Round the maximum up to a value divisible by both 10 and 4
        int roundedMax = this.maxValue;
        // Counts up to the next multiple of 20, the least common multiple of 10 and 4: 37 becomes
        // 40 and 41 becomes 60. A maximum that is already divisible by 4, such as 36, is kept and
        // gives a step of 9.
        if (roundedMax % 4 != 0) {
            for (int attempt = 0; attempt < 10001; attempt++) {
                roundedMax++;
                if (roundedMax % 10 == 0 && roundedMax % 4 == 0) {
                    break;
                }
            }

            this.maxValue = roundedMax;
        }

        // maxValue is now a multiple of 4 and at least 4, so the step is at least 1 and the loop
        // adds exactly five values, for example 0, 10, 20, 30, 40.
        int scaleValueStep = this.getScaleValuesStep();
        int i = 0;
        int maxValue = this.maxValue;
        if ( i <= maxValue) {
            do {
                this.scaleValues.add(i);
                i += scaleValueStep;
            } while(i <= maxValue);

        }

        Log.e("scaleValues", this.scaleValues.toString());
        // The maxValue text has the most digits of any label, so its bounds size the scale column
        // and the vertical margins.
        Paint paint = this.getPaintScaleValueText();
        Rect rect =  new Rect();
        String maxText = String.valueOf(this.maxValue);
        paint.getTextBounds(maxText,0, maxText.length(), rect);
        this.scaleTextWidth = rect.width();
        this.textHeight = rect.height();
        // An empty list makes this a division by zero and gives a non-finite width; onDraw then
        // draws nothing because it checks for entries first.
        this.barWidth = (float) this.getWidth() - this.getScaleValuesContainerWidth();
        this.barWidth /= (float)this.entries.size();
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Stroke widths and the dash pattern are cached here for later onDraw calls.
        this.lineWidth = context.getResources().getDimension(R.dimen.stat_view_graph_line_width);
        context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        this.dottedLineWidth = context.getResources().getDimension(R.dimen.stat_view_dotted_line_width);
        context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        this.dashWidth = context.getResources().getDimension(R.dimen.stat_view_dotted_line_dash_width);
        context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        this.dashSpacing = context.getResources().getDimension(R.dimen.stat_view_dotted_line_space_between_dash);
        // Requests a redraw so onDraw runs with the new fields.
        this.invalidate();
    }


    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Entries given before layout are measured again now that the view has its width.
        if (!this.entries.isEmpty()) {
            // setEntries clears scaleValues and recomputes every field, so running it again on the
            // same list changes only what depends on the new width.
            this.setEntries(this.entries);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Nothing is drawn until at least one entry exists.
        if (true ^ this.entries.isEmpty()) {
            Paint scaleValuePaint = this.getPaintScaleValueText();
            Rect textBounds = new Rect();
            // maxValue / step is integer division and is always 4, so each row is a quarter of the
            // graph height.
            float rowHeight = this.getGraphHeight() / (this.maxValue / this.getScaleValuesStep());
            int row = 0;

            // Labels are drawn top-down, with row 0 holding maxValue. Each baseline is half a
            // label height below its grid line, so the label sits about centred on that line. x
            // right-aligns the text against the side padding.
            for (int index = this.scaleValues.size() - 1; -1 < index; --index) {
                String scaleText = String.valueOf(((Number) this.scaleValues.get(index)).intValue());
                scaleValuePaint.getTextBounds(scaleText, 0, scaleText.length(), textBounds);
                float offset = (float) row * rowHeight;
                float y = (float) this.textHeight + offset;
                float x = this.getScaleValuesContainerWidth() - (float) textBounds.width();
                Context context = this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                canvas.drawText(scaleText, x - context.getResources().getDimension(R.dimen.stat_view_scale_value_side_padding), y, scaleValuePaint);
                ++row;
            }

            // Each even column gets a filled background from the top of the view to half a label
            // below the graph bottom, which gives alternating stripes.
            for (int index = 0; index < entries.size(); index++) {
                if (index % 2 == 0) {
                    Paint paint = new Paint();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(this.getColor(R.color.oxford_blue));
                    float left = (float) index * this.barWidth + this.getScaleValuesContainerWidth();
                    float right = left + this.barWidth;
                    float bottom = this.getGraphBottom() + this.textHeight / 2;
                    canvas.drawRect(new RectF(left, 0.0F, right, bottom), paint);
                }
            }

            float lineSpacing = this.getGraphHeight() / (this.maxValue / this.getScaleValuesStep());
            int lineRow = 0;

            // Grid lines start at graphTop and step down by a quarter of the graph height, so the
            // fifth line lands on graphBottom, the zero level. A new Paint and dash effect are
            // built for each line.
            for (int index = this.scaleValues.size() - 1; -1 < index; --index) {
                float y = (float) this.textHeight / (float) 2 + (float) lineRow * lineSpacing;
                Path linePath = new Path();
                linePath.moveTo(this.getScaleValuesContainerWidth(), y);
                linePath.lineTo((float) this.getWidth(), y);
                Paint lineThinPaint = new Paint(1);
                lineThinPaint.setStyle(Paint.Style.STROKE);
                lineThinPaint.setStrokeWidth(this.dottedLineWidth);
                Paint dottedPaint = new Paint(lineThinPaint);
                dottedPaint.setColor(this.getColor(R.color.gull_gray));
                dottedPaint.setPathEffect(new DashPathEffect(new float[]{this.dashWidth, this.dashSpacing}, 0.0F));
                canvas.drawPath(linePath, dottedPaint);
                ++lineRow;
            }

            Path path;
            path = new Path();
            Paint lineGraphPaint = this.getPaintLineGraph();
            int pointIndex = 0;
            int pointCount = entries.size();
            // Each point sits in the centre of its column, raised by value/maxValue of the graph
            // height: maxValue 40 and value 10 put it a quarter of the way up. For value 0, float
            // division makes maxValue/value infinite, so the point lands on graphBottom.
            while (pointIndex < pointCount) {
                int value = entries.get(pointIndex).value;
                float left = (float) pointIndex * this.barWidth + this.getScaleValuesContainerWidth();
                float x = left + this.barWidth / (float) 2;
                float y = this.getGraphBottom() - this.getGraphHeight() / ((float) this.maxValue / (float) value);
                // The first point starts the path and each later one extends it, so all points
                // form a single polyline.
                if (pointIndex == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                pointIndex++;
            }

            canvas.drawPath(path, lineGraphPaint);
            Paint dateTextPaint = this.getPaintDateText();
            Rect dateTextBounds = new Rect();
            // Dates must be in yyyy-MM-dd form; a date that fails to parse throws ParseException
            // out of onDraw unchecked.
            DateFormat dateFormat = (DateFormat)(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH));
            int count = this.entries.size();

            int index = 0;
            if (index < count) {
                do {
                    int column = index;
                    Date date;
                    try {
                        date = dateFormat.parse(this.entries.get(column).date);
                    } catch (ParseException e) {
                        // Parse failures propagate unchecked
                        throw sneakyThrow(e);
                    }
                    Context ctx = this.getContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "context");
                    Intrinsics.checkNotNullExpressionValue(date, "date");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    String label;
                    String dayLabel;
                    // 7 is Calendar.DAY_OF_WEEK, where 1 is Sunday and 2 through 7 are Monday
                    // through Saturday, so Sunday falls to default.
                    switch(calendar.get(7)) {
                        case 2:
                            dayLabel = ctx.getString(R.string.monday_short);
                            label = "context.getString(R.string.monday_short)";
                            break;
                        case 3:
                            dayLabel = ctx.getString(R.string.tuesday_short);
                            label = "context.getString(R.string.tuesday_short)";
                            break;
                        case 4:
                            dayLabel = ctx.getString(R.string.wednesday_short);
                            label = "context.getString(R.string.wednesday_short)";
                            break;
                        case 5:
                            dayLabel = ctx.getString(R.string.thursday_short);
                            label = "context.getString(R.string.thursday_short)";
                            break;
                        case 6:
                            dayLabel = ctx.getString(R.string.friday_short);
                            label = "context.getString(R.string.friday_short)";
                            break;
                        case 7:
                            dayLabel = ctx.getString(R.string.saturday_short);
                            label = "context.getString(R.string.saturday_short)";
                            break;
                        default:
                            dayLabel = ctx.getString(R.string.sunday_short);
                            label = "context.getString(R.string.sunday_short)";
                    }

                    // label only supplies the message for this null check; dayLabel is the text
                    // that is drawn.
                    Intrinsics.checkNotNullExpressionValue(dayLabel, label);
                    dateTextPaint.getTextBounds(dayLabel,0, dayLabel.length(), dateTextBounds);
                    // The baseline is the middle of the date strip plus half the text height, so
                    // the text is centred vertically, and x centres it under its column.
                    float top = (float)(this.getHeight() - this.getDateContainerHeight());
                    float containerHeight = this.getDateContainerHeight();
                    float halfContainer = containerHeight / (float)2;
                    float halfTextHeight = dateTextBounds.height() / 2;
                    float y = (top + halfContainer + halfTextHeight);
                    float left = (float) column * this.barWidth + this.getScaleValuesContainerWidth();
                    float x = left + this.barWidth / (float)2 - dateTextBounds.width() / 2;
                    canvas.drawText(dayLabel, x, y, dateTextPaint);
                    ++index;
                } while(index != count);

            }
        }

    }

    public final int getColor(int resId) {
        return ContextCompat.getColor(this.getContext(), resId);
    }

    /**
     * Converts the dimension back to dp by dividing by density, then applies it as sp (TypedValue
     * unit 2), so text size follows the user's font scale.
     */
    public final float getScaledTextSize(int dimenResId) {
        Resources resources = (Resources)this.getContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return TypedValue.applyDimension(2, (float)resources.getDimension(dimenResId) / displayMetrics.density, displayMetrics);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception is rethrown unchanged while callers
        // see only a RuntimeException return type.
        throw (T) thrown;
    }

}
