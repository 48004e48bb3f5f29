package app.text

/** A char sequence the app marks as its own (see CompositeHelper.isCustomSequence). */
interface MarkedText : CharSequence
