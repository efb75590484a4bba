/*
 * Custom view that turns a LaTeX string into a FormulaLayout and draws it scaled down to fit its
 * padded content area, never enlarged. Each setter that affects rendering calls renderLatex, which
 * cancels any running job. It then lays the formula out synchronously through RaTeXEngine and
 * applyRender, or launches a background job in the view's scope. applyRender stores the box,
 * recomputes the vertical translation, requests layout, redraws, and reports the size in dp.
 * Measuring, drawing, baseline and translation each derive the same content area from padding and
 * view size, so a change to one must be mirrored in the others.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import io.ratex.RaTeXEngine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LatexView extends View {
	public static final int NO_FLAG = 0;
	/**
	 * Owns background render jobs; it is created once per view and is not cancelled here, only the
	 * individual jobs are.
	 */
	public final TaskScope scope;
	public String latex = "";
	public float fontSize = 24f;
	public boolean displayMode = true;
	public int color = Color.BLACK;
	public String inlineAlign = "none";

	/**
	 * Last rendered layout. It is null while latex is blank, before the first render completes, or
	 * after a detach that interrupted a render; drawing, baseline and translation bail out on
	 * null, and measuring treats it as zero size.
	 */
	public FormulaLayout renderedBox;

	/**
	 * Handle of the background render, if any; it is cleared when a new render starts or the view
	 * detaches.
	 */
	public LaunchedTask renderJob;

	public Function2 onContentSizeChange;
	public Function1 onError;
	/**
	 * When true, the size is fixed from outside: onMeasure keeps the current size and renders skip
	 * requestLayout.
	 */
	public boolean sizingManagedExternally;

	public LatexView(HostContext context) {
		super(context, null, 0);
		scope = ScopeFactory.createScope(MainContext.INSTANCE.plus(JobFactory.newSupervisor()));
	}

	public final String getLatex() { return latex; }

	public final void setLatex(String value) {
		// Setters return early on an unchanged value, so repeated prop updates do not cancel and
		// restart the render.
		if (EqualityUtils.areEqual(latex, value)) return;
		latex = value;
		renderLatex();
	}

	public final float getFontSize() { return fontSize; }

	public final void setFontSize(float value) {
		if (fontSize == value) return;
		fontSize = value;
		renderLatex();
	}

	public final boolean getDisplayMode() { return displayMode; }

	public final void setDisplayMode(boolean value) {
		if (displayMode == value) return;
		displayMode = value;
		renderLatex();
	}

	public final int getColor() { return color; }

	public final void setColor(int value) {
		if (color == value) return;
		color = value;
		renderLatex();
	}

	public final String getInlineAlign() { return inlineAlign; }

	public final void setInlineAlign(String value) {
		if (EqualityUtils.areEqual(inlineAlign, value)) return;
		inlineAlign = value;
		// Alignment only shifts the view, so it needs no re-render.
		updateTranslationY();
	}

	public final boolean getSizingManagedExternally() { return sizingManagedExternally; }

	public final void setSizingManagedExternally(boolean value) { sizingManagedExternally = value; }

	@Override
	public int getBaseline() {
		FormulaLayout box = renderedBox;
		// Returns -1, which tells the layout system the view has no baseline.
		if (box == null) return -1;

		final float paddingLeft = getPaddingLeft();
		final float paddingTop = getPaddingTop();
		float contentWidth = getWidth() - paddingLeft - getPaddingRight();
		if (contentWidth < 0f) contentWidth = 0f;
		float contentHeight = getHeight() - paddingTop - getPaddingBottom();
		if (contentHeight < 0f) contentHeight = 0f;

		final float boxWidth = box.getWidth();
		final float boxHeight = box.getHeight();
		if (boxWidth <= 0f || boxHeight <= 0f) return -1;

		if (EqualityUtils.areEqual(inlineAlign, "baseline")) {
			// Matches onDraw's baseline mode, which puts the formula's baseline on the bottom edge
			// of the content area.
			return MathUtils.roundToInt(paddingTop + contentHeight);
		}

		// Uses the same fit scale as onDraw. Example: a 200x50 box in 100x100 content gives scale
		// min(1, 0.5, 2) = 0.5, drawn height 25 and offset 37.5, so the baseline is paddingTop +
		// 37.5 + ascent * 0.5.
		final float scale = Math.min(1f, Math.min(contentWidth / boxWidth, contentHeight / boxHeight));
		final float drawnHeight = boxHeight * scale;
		float centerOffset = (contentHeight - drawnHeight) / 2f;
		if (centerOffset < 0f) centerOffset = 0f;
		final float offsetY = paddingTop + centerOffset;
		return MathUtils.roundToInt(offsetY + box.getAscent() * scale);
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Re-renders when a detach dropped the box, but not while a render is still running.
		if (renderedBox == null && !StringUtils.isBlank(latex)) {
			final TaskHandle active = renderJob;
			if (active == null || !active.isActive()) renderLatex();
		}
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		final TaskHandle active = renderJob;
		// Any unfinished render is dropped once the view leaves the window, with the outdated box
		// it was to replace, so that reattaching renders the current formula.
		if (active != null && active.isActive()) renderedBox = null;
		// Cancel is called on any stored job, but only an active one also discards the box.
		if (active != null) active.cancel(null);
		renderJob = null;
	}

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		updateTranslationY();
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (sizingManagedExternally) {
			// Reports the current size, constrained by the specs, instead of the formula size.
			final int width = View.resolveSize(getWidth(), widthMeasureSpec);
			final int height = View.resolveSize(getHeight(), heightMeasureSpec);
			setMeasuredDimension(width, height);
			return;
		}

		final FormulaLayout box = renderedBox;
		// Box size is rounded up so the fractional edge is not cut off; a width of 120.2 with 8 px
		// padding each side gives 121 + 16 = 137.
		final int contentWidth = box != null ? (int) Math.ceil(box.getWidth()) : 0;
		final int desiredWidth = Math.max(contentWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());

		final int contentHeight = box != null ? (int) Math.ceil(box.getHeight()) : 0;
		final int desiredHeight = Math.max(contentHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());

		setMeasuredDimension(View.resolveSize(desiredWidth, widthMeasureSpec), View.resolveSize(desiredHeight, heightMeasureSpec));
	}

	@Override
	public final void onDraw(Canvas canvas) {
		final FormulaLayout box = renderedBox;
		if (box == null) return;

		final float paddingLeft = getPaddingLeft();
		final float paddingTop = getPaddingTop();
		float contentWidth = getWidth() - paddingLeft - getPaddingRight();
		if (contentWidth < 0f) contentWidth = 0f;
		float contentHeight = getHeight() - paddingTop - getPaddingBottom();
		if (contentHeight < 0f) contentHeight = 0f;

		final float boxWidth = box.getWidth();
		final float boxHeight = box.getHeight();

		// Baseline alignment: only shrink to fit the width and sit the formula's baseline on the bottom edge.
		if (EqualityUtils.areEqual(inlineAlign, "baseline")) {
			// A zero-width box keeps scale 1; otherwise the formula only shrinks to fit the width.
			final float scale = boxWidth > 0f ? Math.min(1f, contentWidth / boxWidth) : 1f;
			canvas.save();
			final float x = paddingLeft;
			// The scaled ascent is subtracted from the bottom edge, so the drawn baseline lands at
			// paddingTop + contentHeight.
			final float y = paddingTop + contentHeight - box.getAscent() * scale;
			canvas.translate(x, y);
			canvas.scale(scale, scale);
			box.draw(canvas);
			canvas.restore();
			return;
		}

		final float scaleX = boxWidth > 0f ? contentWidth / boxWidth : 1f;
		final float scaleY = boxHeight > 0f ? contentHeight / boxHeight : 1f;
		// Scale is capped at 1, so the formula shrinks to fit the tighter dimension but is never
		// stretched.
		final float scale = Math.min(1f, Math.min(scaleX, scaleY));
		final float drawnWidth = boxWidth * scale;
		final float drawnHeight = boxHeight * scale;

		canvas.save();
		// Drawing is clipped to the view's own bounds, padding included.
		canvas.clipRect(0, 0, getWidth(), getHeight());

		// Centers the scaled box; negative slack is clamped to 0 so the box starts at the padding
		// edge.
		float centerX = (contentWidth - drawnWidth) / 2f;
		if (centerX < 0f) centerX = 0f;
		final float offsetX = paddingLeft + centerX;
		float centerY = (contentHeight - drawnHeight) / 2f;
		if (centerY < 0f) centerY = 0f;
		final float offsetY = paddingTop + centerY;

		canvas.translate(offsetX, offsetY);
		canvas.scale(scale, scale);
		box.draw(canvas);
		canvas.restore();
	}

	public final Function2 getOnContentSizeChange() { return onContentSizeChange; }

	public final void setOnContentSizeChange(Function2 block) { onContentSizeChange = block; }

	public final Function1 getOnError() { return onError; }

	public final void setOnError(Function1 block) { onError = block; }

	// Shifts the view vertically so the formula lines up with the surrounding text.
	public final void updateTranslationY() {
		float translation;
		// Translation stays zero unless an alignment is set and a non-empty box exists.
		if (EqualityUtils.areEqual(inlineAlign, "none")) {
			translation = 0f;
		} else if (renderedBox == null) {
			translation = 0f;
		} else {
			final FormulaLayout box = renderedBox;
			final float boxWidth = box.getWidth();
			final float boxHeight = box.getHeight();
			if (boxWidth <= 0f || boxHeight <= 0f) {
				translation = 0f;
			} else {
				final float density = getContext().getResources().getDisplayMetrics().density;
				final float paddingLeft = getPaddingLeft();
				final float paddingRight = getPaddingRight();
				final float paddingTop = getPaddingTop();
				final float paddingBottom = getPaddingBottom();

				float contentWidth = getWidth() - paddingLeft - paddingRight;
				if (contentWidth < 0f) contentWidth = 0f;
				float contentHeight = getHeight() - paddingTop - paddingBottom;
				if (contentHeight < 0f) contentHeight = 0f;

				float scale;
				float offsetY;
				// Before the view has a content area, the box is treated as unscaled and placed at
				// the top.
				if (contentWidth > 0f && contentHeight > 0f) {
					final float scaleX = contentWidth / boxWidth;
					final float scaleY = contentHeight / boxHeight;
					scale = Math.min(1f, Math.min(scaleX, scaleY));
					offsetY = (contentHeight - boxHeight * scale) / 2f;
					if (offsetY < 0f) offsetY = 0f;
				} else {
					offsetY = 0f;
					scale = 1f;
				}
				final float drawnHeight = boxHeight * scale;

				float translationRaw = 0f;
				// fontSize * density is the text size in px, and each mode takes a fraction of it;
				// results are rounded to whole pixels and lowered by 1. Unrecognized values keep
				// 0.
				switch (inlineAlign) {
					case "start": {
						// Example: offsetY 10, drawnHeight 40, fontSize 16 and density 2 give
						// round(10 + 40 - 24) - 1 = 25.
						translationRaw = MathUtils.roundToInt(offsetY + drawnHeight - (fontSize * 0.75f * density)) - 1f;
						break;
					}
					case "center": {
						final float center = offsetY + drawnHeight / 2f;
						translationRaw = MathUtils.roundToInt(center - (fontSize * 0.25f * density)) - 1f;
						break;
					}
					case "end": {
						translationRaw = MathUtils.roundToInt(offsetY + (fontSize * 0.25f * density)) - 1f;
						break;
					}
					case "baseline": {
						// translationRaw is still 0 here, so baseline mode yields round(0) - 1 =
						// -1.
						translationRaw = MathUtils.roundToInt(translationRaw) - 1f;
						break;
					}
					default:
						break;
				}

				translation = translationRaw;
			}
		}
		setTranslationY(translation);
	}

	public final void renderLatex() {
		final TaskHandle currentJob = renderJob;
		// The previous job is cancelled and forgotten before any new work, so at most one render
		// job is tracked.
		if (currentJob != null) currentJob.cancel(null);
		renderJob = null;

		// Blank input clears the view without calling the engine.
		if (StringUtils.isBlank(latex)) {
			renderedBox = null;
			updateTranslationY();
			if (!sizingManagedExternally) requestLayout();
			invalidate();
			return;
		}

		// Render synchronously when the native engine is ready, otherwise in the background.
		if (NativeEngineState.LOADED.get()) {
			final DisplayList display = RaTeXEngine.a(latex, color, displayMode);
			// A null result from the engine falls through to the background path instead of
			// clearing the view.
			if (display != null) {
				applyRender(display);
				return;
			}
		}

		final CoroutineBlock renderBlock = new CoroutineBlock(this, null, 21);
		// The handle is stored so that detach and the next render can cancel this job.
		renderJob = CoroutineLauncher.launch(scope, null, null, renderBlock, 3);
	}

	public final void applyRender(DisplayList display) {
		final float density = getContext().getResources().getDisplayMetrics().density;
		// The layout is sized in px by scaling fontSize with the screen density.
		final FormulaLayout newBox = new FormulaLayout(display, fontSize * density, new RenderFunction(7));
		renderedBox = newBox;
		updateTranslationY();
		if (!sizingManagedExternally) {
			requestLayout();
		}
		invalidate();
		// Reported sizes are in dp; for example, a 300 px wide box at density 2 reports 150.
		final double widthDp = newBox.getWidth() / density;
		final double heightDp = newBox.getHeight() / density;
		final Function2 handler = onContentSizeChange;
		if (handler != null) {
			handler.invoke(widthDp, heightDp);
		}
	}
}
