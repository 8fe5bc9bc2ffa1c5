/*
 * Gives every Activity three properties that call findViewById with a fixed id on each read and
 * cache nothing, so each one finds its view only after a layout with that id is set.
 */
package kotlinx.android.synthetic.main.activity_searching

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import com.google.android.gms.ads.AdView
import com.zendero.hardib.petroleum_engineer.R

/**
 * The views of activity_searching that SearchDictionaryActivity reads by their ids.
 */
val Activity.SearchableRecycler: RecyclerView
    get() = findViewById<RecyclerView>(R.id.SearchableRecycler)

val Activity.searchingEditText: EditText
    get() = findViewById<EditText>(R.id.searchingEditText)

val Activity.adView: AdView
    get() = findViewById<AdView>(R.id.adView)
