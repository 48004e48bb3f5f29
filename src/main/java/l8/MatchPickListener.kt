package l8

import android.app.Dialog
import android.view.View
import android.widget.AdapterView
import free.newtranslate.translator.alarm.fitness.mytanslator.TextTranslateActivity

/** A picked speech match goes into the input and is translated; the dialog closes. */
class MatchPickListener(val activity: TextTranslateActivity, val matches: ArrayList<String?>, val dialog: Dialog, val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.binding.inputEditText.setText(matches[position])
        dialog.dismiss()
        activity.translate()
    }
}
