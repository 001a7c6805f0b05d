/*
 * Builds a dialog entirely in code: a title bar, a name field, a phone field, two buttons and a
 * footer line. The setters store the title, button texts and listeners and return this for
 * chaining. create() builds the views from the stored values, so the setters must run before it.
 * The positive listener receives the trimmed text of both fields, and either button closes the
 * dialog after its listener runs. A button with no listener gets no click handler and so does not
 * close the dialog.
 */
package com.selrelio.game.android;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

public class InputBuilder {
        private Context context;
        /**
         * Title and button texts used when no setter replaces them.
         */
        private String title = "标题";
        private String positiveButtonText = "确认";
        private String negativeButtonText = "取消";
        /**
         * Assigned by viewLayout during create; the positive click handler reads them.
         */
        private EditText editName, editPhone;
        private PositiveListener positiveButtonClickListener;
        private NegativelListener negativeButtonClickListener;
        /**
         * Assigned by buttonLayout; create attaches the click handlers only after viewLayout has
         * built them.
         */
        private Button positiveButton, negativeButton;

        public InputBuilder(Context context) {
                this.context = context;
        }

        /**
         * Horizontal, centred row with the given params; used for both field rows and the button
         * row.
         */
        private LinearLayout FillLayout(LayoutParams lp) {
                LinearLayout layout = new LinearLayout(context);
                layout.setLayoutParams(lp);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setGravity(Gravity.CENTER);
                return layout;
        }

        /**
         * Stacks title, name row, phone row, buttons and footer vertically on white; left and
         * right are the labels of the two rows. One param object (full width, 10 px top margin)
         * serves the outer layout and both rows.
         */
        private LinearLayout viewLayout(String left, String right) {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                param.setMargins(0, 10, 0, 0);

                LinearLayout layout = new LinearLayout(context);
                layout.setLayoutParams(param);
                layout.setBackgroundColor(Color.WHITE);
                layout.setOrientation(LinearLayout.VERTICAL);

                // Labels wrap their text with a 10 px left margin; fields take the full row width
                // with a 10 px right margin.
                LinearLayout.LayoutParams leftParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                leftParam.setMargins(10, 0, 0, 0);

                LinearLayout.LayoutParams rightParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                rightParam.setMargins(0, 0, 10, 0);

                layout.addView(titleView(title));

                LinearLayout vLayout = FillLayout(param);
                TextView leftLable = LeftLable(left, leftParam);
                editName = rightEdit(InputType.TYPE_CLASS_TEXT, rightParam);
                vLayout.addView(leftLable);
                vLayout.addView(editName);

                LinearLayout vLayout2 = FillLayout(param);
                TextView leftLable2 = LeftLable(right, leftParam);
                editPhone = rightEdit(InputType.TYPE_CLASS_PHONE, rightParam);
                vLayout2.addView(leftLable2);
                vLayout2.addView(editPhone);

                layout.addView(vLayout);
                layout.addView(vLayout2);
                layout.addView(buttonLayout(positiveButtonText, negativeButtonText));

                layout.addView(bottomText("最终解释权归示例开发者所有"));

                return layout;

        }

        /**
         * Black label text in the given layout params.
         */
        private TextView LeftLable(CharSequence text, LayoutParams lp) {
                TextView lable = new TextView(context);
                lable.setLayoutParams(lp);
                lable.setText(text);
                lable.setTextColor(Color.BLACK);
                return lable;
        }

        /**
         * Full-width band in rgb(48, 117, 180) with white centred text and 20 px padding above and
         * below.
         */
        private TextView titleView(CharSequence title) {
                TextView view = new TextView(context);
                LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(lp);
                view.setText(title);
                view.setBackgroundColor(Color.rgb(48, 117, 180));
                view.setPadding(0, 20, 0, 20);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(Color.WHITE);
                return view;
        }

        /**
         * Sizes the field to 11 ems; inputType is text for the name and phone for the number
         * field.
         */
        private EditText rightEdit(int inputType, LayoutParams lp) {
                EditText edit = new EditText(context);
                edit.setLayoutParams(lp);
                edit.setEms(11);
                edit.setInputType(inputType);
                return edit;
        }

        private Button button(CharSequence text, LayoutParams lp) {
                Button button = new Button(context);
                button.setLayoutParams(lp);
                button.setGravity(Gravity.CENTER);
                button.setText(text);
                return button;
        }

        /**
         * Row 120 px high; each button has width 0 and weight 1, so the two share the width
         * equally after their 10 px side margins.
         */
        private LinearLayout buttonLayout(CharSequence left, CharSequence right) {
                LinearLayout hLayout = FillLayout(new LayoutParams(LayoutParams.MATCH_PARENT, 120));

                LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                lp.setMargins(10, 0, 10, 0);

                positiveButton = button(left, lp);
                negativeButton = button(right, lp);

                hLayout.addView(positiveButton);
                hLayout.addView(negativeButton);

                return hLayout;
        }

        /**
         * Full-width footer line, white text on blue.
         */
        private TextView bottomText(CharSequence text) {
                TextView view = new TextView(context);
                LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(lp);
                view.setText(text);
                view.setBackgroundColor(Color.BLUE);
                view.setTextColor(Color.WHITE);
                return view;
        }

        /**
         * Each call builds a new view tree and reassigns the field and button references before
         * wiring the handlers.
         */
        public Dialog create() {
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so only the buttons can close it.
                dialog.setCancelable(false);

                LinearLayout hLayout = viewLayout("姓名：", "电话：");
                dialog.addContentView(hLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

                if (positiveButtonClickListener != null) {
                        positiveButton.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                        // Both values are trimmed, so input made only of spaces
                                        // arrives as an empty string.
                                        String name = editName.getText().toString().trim();
                                        String phone = editPhone.getText().toString().trim();
                                        positiveButtonClickListener.positive(name, phone);
                                        dialog.dismiss();
                                }
                        });
                }

                if (negativeButtonClickListener != null) {
                        negativeButton.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                        negativeButtonClickListener.negative();
                                        dialog.dismiss();
                                }
                        });
                }

                dialog.setContentView(hLayout);
                return dialog;
        }

        /**
         * Resolves the resource with getText and casts the CharSequence to String.
         */
        public InputBuilder setTitle(int resId) {
                title = (String) context.getText(resId);
                return this;
        }

        public InputBuilder setTitle(String title) {
                this.title = title;
                return this;
        }

        /**
         * Resource form of the positive setter; the listener replaces any earlier one.
         */
        public InputBuilder setPositiveButton(int positiveButtonText, final PositiveListener listener) {
                this.positiveButtonText = (String) context.getText(positiveButtonText);
                this.positiveButtonClickListener = listener;
                return this;
        }

        public InputBuilder setPositiveButton(String positiveButtonText, final PositiveListener listener) {
                this.positiveButtonText = positiveButtonText;
                this.positiveButtonClickListener = listener;
                return this;
        }

        public InputBuilder setNegativeButton(int negativeButtonText, final NegativelListener listener) {
                this.negativeButtonText = (String) context.getText(negativeButtonText);
                this.negativeButtonClickListener = listener;
                return this;
        }

        public InputBuilder setNegativeButton(String negativeButtonText, final NegativelListener listener) {
                this.negativeButtonText = negativeButtonText;
                this.negativeButtonClickListener = listener;
                return this;
        }

        /**
         * Receives the trimmed name and phone text when the positive button is clicked, before the
         * dialog closes.
         */
        public interface PositiveListener {
                public abstract void positive(String name, String phone);
        }

        /**
         * Runs on the negative click, before the dialog closes.
         */
        public interface NegativelListener {
                public abstract void negative();
        }

}
