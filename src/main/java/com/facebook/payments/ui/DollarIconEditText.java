package com.facebook.payments.ui;

import app.feed.ColorResolver;
import app.feed.CurrencySymbols;
import app.feed.LocaleProvider;
import app.feed.ServiceLocator2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbEditText;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;

/**
 * EditText that draws a currency symbol next to the amount. Supports dollar symbols and others.
 *
 *
 * <ul>
 * <li>Symbol scales to match text size</li>
 * <li>Symbol set through setCurrencyCode or setAmount</li>
 * </ul>
 */
public class DollarIconEditText extends FbEditText {

  /**
   * Cached result of isSymbolPrefix(). Null means not yet computed, and it is reset to null
   * whenever the currency changes.
   */
  @Nullable public Boolean isSymbolPrefix = null;

  public String currencyCode = "USD";

  /**
   * Depends on field initialization order: currencyCode is declared above, so the initial symbol
   * is the one for "USD".
   */
  public String currencySymbol = CurrencySymbols.getSymbol(currencyCode);

  /** Scale of the currency symbol relative to the text size of the raw amount. */
  public float currencySymbolScale = 0.4f;
  /** Size and color of the currency symbol text. */
  public final Paint symbolPaint = new Paint();
  /**
   * Top of the text area in pixels, updated in onSizeChanged. It stays 0 until the first size
   * change.
   */
  public int baselineY;
  public LocaleProvider currencyFormatter;

  public DollarIconEditText(Context context) {
    super(context);
    initView();
  }

  public DollarIconEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public DollarIconEditText(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  private void initView() {
    Context context = getContext();
    this.currencyFormatter = LocaleProvider.of(ServiceLocator2.get(context));
    setIncludeFontPadding(false);
    setGravity(getGravity() | Gravity.TOP);
    setWillNotDraw(false);
    setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.abc_edit_text_inset_top_material));

    symbolPaint.setStyle(Paint.Style.FILL);
    symbolPaint.setTypeface(getTypeface());
    // isSymbolPrefix() reads currencyFormatter, so this recompute must stay after that field is
    // assigned above.
    isSymbolPrefix = null;
    symbolPaint.setTextAlign(isSymbolPrefix() ? Align.LEFT : Align.RIGHT);
    setColor(ColorResolver.resolveColor(context, R.color.contact_picker_invite_button_disabled));
  }

  /**
   * Returns whether the amount formatted for the device locale does not start with the currency
   * symbol (as in "10.00 EUR"), in which case the symbol is drawn on the right.
   */
  private boolean isSymbolPrefix() {
    if (isSymbolPrefix == null) {
      NumberFormat numberFormat = NumberFormat.getCurrencyInstance(currencyFormatter.getLocale());
      numberFormat.setCurrency(Currency.getInstance(currencyCode));
      if (numberFormat instanceof DecimalFormat) {
        String format = ((DecimalFormat) numberFormat).getDecimalFormatSymbols().getCurrencySymbol();
        // True whenever the symbol is not at index 0, including when it is absent (indexOf returns
        // -1). Only a leading symbol gives false.
        isSymbolPrefix =
            ((DecimalFormat) numberFormat).format(1.23).indexOf(format) != 0;
      } else {
        // Formats that are not DecimalFormat fall back to drawing the symbol on the left.
        isSymbolPrefix = false;
      }
    }
    return isSymbolPrefix;
  }

  /**
   * Both sides reserve the symbol width plus the compound drawable padding, so the text area is
   * the same whichever side the symbol is on. The width depends on symbolPaint's size, which is
   * set in onMeasure.
   */
  @Override
  public int getCompoundPaddingLeft() {
    float symbolWidth = symbolPaint.measureText(currencySymbol);
    return getCompoundDrawablePadding() + (int) symbolWidth;
  }

  @Override
  public int getCompoundPaddingRight() {
    return getCompoundPaddingLeft();
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    float mainTextSize = getTextSize();
    // Example: a 40px text size gives a 2.8px offset and, at the default 0.4 scale, a 16px symbol.
    float offset = 0.07f * mainTextSize;
    float symbolTextSize = mainTextSize * currencySymbolScale;
    symbolPaint.setTextSize(symbolTextSize);
    // A suffix symbol starts offset pixels into the right padding. Otherwise the symbol ends
    // offset pixels before the text, inside the left padding.
    float symbolX = isSymbolPrefix() ? getWidth() - getCompoundPaddingLeft() + offset
        : getCompoundPaddingLeft() - offset;
    // Example: height 100 and text size 40 give baselineY 60, and a 16px symbol is drawn at y 76.
    float symbolY = baselineY + symbolTextSize;

    canvas.drawText(currencySymbol, symbolX, symbolY, symbolPaint);
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo ainfo) {
    super.onInitializeAccessibilityNodeInfo(ainfo);

    // The symbol is spoken with the amount only for disabled fields.
    if (!isEnabled()) {
      ainfo.setText(currencySymbol + getText());
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    symbolPaint.setTextSize(getTextSize() * currencySymbolScale);

    // Call super here after updating symbolPaint settings since measurement depends on it.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public final void onSelectionChanged(int selMin, int selMax) {
    // The caret is always forced to the end, except that a lone "0" puts it at the start.
    if (getText().toString().equals("0")) {
      setSelection(0);
    } else {
      setSelection(getText().length());
    }
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    // The vertical offset of the text, used to draw the symbol at the same baseline.
    baselineY = h - (int) getTextSize();
  }

  /**
   * Ignores touch events while the view is not focusable.
   */
  @Override
  public final boolean onTouchEvent(MotionEvent ev) {
    if (isFocusable()) {
      return super.onTouchEvent(ev);
    }
    return false;
  }

  /**
   * Sets the amount displayed by the edittext, with surrounding whitespace trimmed.
   */
  public void setAmount(String amount) {
    // A null amount throws. Example: "  12.50 " becomes "12.50". The currency is left unchanged.
    setText(amount.replaceFirst("^\\s*(.*?)\\s*$", "$1"));
    invalidate();
  }

  public void setAmount(String currencyCode, String amount) {
    setCurrencyCode(currencyCode);
    setAmount(amount);
  }

  public void setColor(@ColorInt int color) {
    symbolPaint.setColor(color);
    setTextColor(color);

    invalidate();
  }

  /**
   * isSymbolPrefix() passes this code to Currency.getInstance, which throws
   * IllegalArgumentException for a code that is not ISO 4217.
   */
  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
    this.currencySymbol = CurrencySymbols.getSymbol(currencyCode);
    isSymbolPrefix = null;
    symbolPaint.setTextAlign(isSymbolPrefix() ? Align.LEFT : Align.RIGHT);
  }

  /**
   * Applied on the next onMeasure or onDraw.
   */
  public void setCurrencySymbolScale(float scale) {
    currencySymbolScale = scale;
  }

  @Override
  public void setTextColor(@ColorInt int color) {
    super.setTextColor(color);
    symbolPaint.setColor(color);
  }
}
