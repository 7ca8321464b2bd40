package c.c.a.n.r;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;

import com.chinalwb.are.AREditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the rich-text editor library's tool items: a button showing a word or sign whose
 * click toggles the item's span over the editor's selection. The stand-in's choice of style, in
 * the order MainActivity adds them: f bold, h italic, n underline, m strikethrough,
 * l superscript, k subscript, j quote, g bullet, i align left, c_2 centre, b_2 align right,
 * d larger text, e highlight.
 */
public abstract class a implements View.OnClickListener {
    private final String label;
    private final List<Object> spans = new ArrayList<>();
    public AREditText editText;

    protected a(String label) {
        this.label = label;
    }

    /** A new span of this item's style. */
    protected abstract Object newSpan();

    public Button button(Context context) {
        Button button = new Button(context);
        button.setText(label);
        button.setAllCaps(false);
        button.setOnClickListener(this);
        return button;
    }

    @Override
    public void onClick(View view) {
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(start, editText.getSelectionEnd());
        boolean removed = false;
        for (Object span : text.getSpans(start, end, Object.class)) {
            if (spans.remove(span)) {
                text.removeSpan(span);
                removed = true;
            }
        }
        if (!removed) {
            Object span = newSpan();
            spans.add(span);
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }
}
