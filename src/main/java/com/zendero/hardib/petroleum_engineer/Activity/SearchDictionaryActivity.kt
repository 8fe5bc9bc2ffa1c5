/*
 * Shows one of five searchable reference lists, chosen by a string extra. Each list is read from a
 * bundled JSON asset into memory and shown in a single RecyclerView. onCreate reads the mode,
 * opens the asset files and loads the ad banner, then runs that mode's load step. It then runs a
 * setup step that binds the full list, and registers a text watcher whose filter step rebinds the
 * RecyclerView to the matching rows on every edit. A row tap fills one of three detail objects
 * kept by the activity and opens either a dialog or DictinaryDetailActivity with it.
 */
package com.zendero.hardib.petroleum_engineer.Activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log

import com.google.android.gms.ads.AdRequest
import com.zendero.hardib.petroleum_engineer.R
import com.zendero.hardib.petroleum_engineer.adapter.PetroDictAdapter
import com.zendero.hardib.petroleum_engineer.adapter.SearchingAdapter
import com.zendero.hardib.petroleum_engineer.adapter.StopCardsAdapter
import com.zendero.hardib.petroleum_engineer.dialog.OilHistoryTimelineDialog
import com.zendero.hardib.petroleum_engineer.dialog.StopCardsDialog
import com.zendero.hardib.petroleum_engineer.fragment.SafetyFragment
import com.zendero.hardib.petroleum_engineer.model.AcronymItem
import com.zendero.hardib.petroleum_engineer.model.SafetyObservation
import com.zendero.hardib.petroleum_engineer.model.WordsCard
import com.zendero.hardib.petroleum_engineer.parcel.AcronymDetail
import com.zendero.hardib.petroleum_engineer.parcel.DictionaryDetail
import com.zendero.hardib.petroleum_engineer.parcel.SelectedStopCard
import com.zendero.hardib.petroleum_engineer.glossary.StreamReader

import java.io.IOException
import java.io.InputStream

import kotlinx.android.synthetic.main.activity_searching.*

import org.json.JSONArray
import org.json.JSONException

/**
 * Holds one in-memory list per kind of data and swaps adapters on the single SearchableRecycler as
 * the search text changes.
 */
class SearchDictionaryActivity : AppCompatActivity() {
    private lateinit var petroleumDictunaryAdapter: PetroDictAdapter
    private lateinit var safetyAcroneymAdapter: SearchingAdapter
    private lateinit var stopCardAdapter: StopCardsAdapter
    /**
     * Shared by modes "1", "2" and "4". Three load functions append to it, but each onCreate runs
     * only one of them, so one activity never mixes their entries.
     */
    private val termList: ArrayList<AcronymItem> = ArrayList()
    private val dictionaryList: ArrayList<WordsCard> = ArrayList()
    private val stopCardList: ArrayList<SafetyObservation> = ArrayList()

    /**
     * Parses a JSON array of objects with safetyObservation, actionToBeTaken and locations keys,
     * and appends one SafetyObservation per object to stopCardList. It appends rather than
     * replaces, so a second call would duplicate every card.
     */
    private fun loadStopCards(inputStream: InputStream) {
        val json = StreamReader().readText(inputStream)
        try {
            val jsonArray = JSONArray(json)

            // If an object lacks one of the keys, getString throws JSONException and the loop
            // stops there. Objects already added stay in the list: a failure at index 5 leaves
            // entries 0 to 4.
            for (i in 0 until jsonArray.length()) {
                val jsonObj = jsonArray.getJSONObject(i)

                val safetyObservation = jsonObj.getString("safetyObservation") ?: ""
                val actionToBeTaken = jsonObj.getString("actionToBeTaken") ?: ""
                val locations = jsonObj.getString("locations") ?: ""

                val item = SafetyObservation(safetyObservation, actionToBeTaken, locations)
                stopCardList.add(item)
            }
        } catch (e: IOException) {
            // Parse failures are only logged, so the screen then shows whatever was appended
            // before the failure, which may be nothing.
            Log.e(SafetyFragment::class.java.name, "Unable to parse JSON file.", e)
        } catch (e: JSONException) {
            Log.e(SafetyFragment::class.java.name, "Unable to parse JSON file.", e)
        }
    }

    /**
     * Keeps cards whose location contains the query, ignoring case. Observation and action text
     * are not searched. An empty query keeps every card, since any string contains the empty
     * string. For example, "Deck" keeps a card located at "Main deck area". If stopCardList is
     * empty, the loop body never runs and the recycler keeps the adapter it already had.
     */
    private fun filterStopCards(text: String) {
        //new array list that will hold the filtered data
        val filterdStopCards = ArrayList<SafetyObservation>()

        //looping through existing elements
        for (s in stopCardList) {
            //if the existing elements contains the search input
            if (s.locations.toLowerCase().contains(text.toLowerCase())) {
                //adding the element to filtered list
                filterdStopCards.add(s)
            }
            // A tap copies the tapped card into the stopCard object and shows it in a
            // StopCardsDialog tagged "dialog". This is the same action setupStopCards uses, so
            // tapping behaves the same before and after typing.
            stopCardAdapter = StopCardsAdapter(this, filterdStopCards) { item ->
                stopCard.locations = item.locations
                stopCard.action = item.action
                stopCard.observation = item.observation
                val dialog = StopCardsDialog.newInstance(stopCard)
                supportFragmentManager?.let { dialog.show(it, "dialog") }
            }
            val layoutManager = LinearLayoutManager(this)
            SearchableRecycler.layoutManager = layoutManager
            SearchableRecycler.adapter = stopCardAdapter

        }
    }

    /**
     * Reads the acronymsName and acronymsCaptions keys into the word and caption of each
     * AcronymItem, and appends the items to termList.
     */
    private fun loadSafetyAcronyms(inputStream: InputStream) {
        val json = StreamReader().readText(inputStream)
        try {
            val jsonArray = JSONArray(json)

            for (i in 0 until jsonArray.length()) {
                val jsonObj = jsonArray.getJSONObject(i)

                val acronymsName = jsonObj.getString("acronymsName") ?: ""
                val acronymsCaptions = jsonObj.getString("acronymsCaptions") ?: ""

                val item = AcronymItem(acronymsName, acronymsCaptions)
                termList.add(item)
            }
        } catch (e: IOException) {
            Log.e(SafetyFragment::class.java.name, "Unable to parse JSON file.", e)
        } catch (e: JSONException) {
            Log.e(SafetyFragment::class.java.name, "Unable to parse JSON file.", e)
        }
    }

    /**
     * Matches the query against the acronym word only, ignoring case. Caption text is never
     * searched, so typing part of an explanation finds nothing.
     */
    private fun filterSafetyAcronyms(text: String) {
        //new array list that will hold the filtered data
        val filterdAcronyms = ArrayList<AcronymItem>()

        //looping through existing elements
        for (s in termList) {
            //if the existing elements contains the search input
            if (s.word.toLowerCase().contains(text.toLowerCase())) {
                //adding the element to filtered list
                filterdAcronyms.add(s)
            }
            // A tap fills acronymDetail from the tapped row and shows it in an
            // OilHistoryTimelineDialog.
            safetyAcroneymAdapter = SearchingAdapter(this, filterdAcronyms) { item ->
                acronymDetail.word = item.word
                acronymDetail.caption = item.caption
                val dialog = OilHistoryTimelineDialog.newInstance(acronymDetail)
                supportFragmentManager?.let { dialog.show(it, "dialog") }
            }
            val layoutManager = LinearLayoutManager(this)
            SearchableRecycler.layoutManager = layoutManager
            SearchableRecycler.adapter = safetyAcroneymAdapter

        }
    }

    /**
     * Same as loadSafetyAcronyms except that the caption comes from the acronymsDescriptions key.
     * The two asset files name that field differently.
     */
    private fun loadAcronyms(inputStream: InputStream) {
        val json = StreamReader().readText(inputStream)
        try {
            val jsonArray = JSONArray(json)

            for (i in 0 until jsonArray.length()) {
                val jsonObj = jsonArray.getJSONObject(i)

                val acronymsName = jsonObj.getString("acronymsName") ?: ""
                val acronymsCaptions = jsonObj.getString("acronymsDescriptions") ?: ""

                val item = AcronymItem(acronymsName, acronymsCaptions)
                termList.add(item)
            }
        } catch (e: IOException) {
            Log.e(SafetyFragment::class.java.name, "Unable to parse JSON file.", e)
        } catch (e: JSONException) {
            Log.e(SafetyFragment::class.java.name, "Unable to parse JSON file.", e)
        }
    }

    /**
     * Filters exactly as filterSafetyAcronyms does, by a case-insensitive substring of the word,
     * and uses the same dialog on tap.
     */
    private fun filterAcronyms(text: String) {
        //new array list that will hold the filtered data
        val filterdAcronyms = ArrayList<AcronymItem>()

        //looping through existing elements
        for (s in termList) {
            //if the existing elements contains the search input
            if (s.word.toLowerCase().contains(text.toLowerCase())) {
                //adding the element to filtered list
                filterdAcronyms.add(s)
            }
            safetyAcroneymAdapter = SearchingAdapter(this, filterdAcronyms) { item ->
                acronymDetail.word = item.word
                acronymDetail.caption = item.caption
                val dialog = OilHistoryTimelineDialog.newInstance(acronymDetail)
                supportFragmentManager?.let { dialog.show(it, "dialog") }
            }
            val layoutManager = LinearLayoutManager(this)
            SearchableRecycler.layoutManager = layoutManager
            SearchableRecycler.adapter = safetyAcroneymAdapter

        }
    }

    /**
     * Stores dictionary-style objects as AcronymItem: word becomes the word and definition becomes
     * the caption. This lets the chronology list share SearchingAdapter with the acronym modes.
     */
    private fun loadChronology(inputStream: InputStream) {
        val json = StreamReader().readText(inputStream)
        try {
            val jsonArray = JSONArray(json)

            for (i in 0 until jsonArray.length()) {
                val jsonObj = jsonArray.getJSONObject(i)

                val acronymsName = jsonObj.getString("word") ?: ""
                val acronymsCaptions = jsonObj.getString("definition") ?: ""

                val item = AcronymItem(acronymsName, acronymsCaptions)
                termList.add(item)
            }
        } catch (e: IOException) {
            Log.e(SafetyFragment::class.java.name, "Unable to parse JSON file.", e)
        } catch (e: JSONException) {
            Log.e(SafetyFragment::class.java.name, "Unable to parse JSON file.", e)
        }
    }

    /**
     * Matches on the word like the acronym filters, but a tap opens DictinaryDetailActivity
     * instead of a dialog.
     */
    private fun filterChronology(text: String) {
        //new array list that will hold the filtered data
        val filterdAcronyms = ArrayList<AcronymItem>()

        //looping through existing elements
        for (s in termList) {
            //if the existing elements contains the search input
            if (s.word.toLowerCase().contains(text.toLowerCase())) {
                //adding the element to filtered list
                filterdAcronyms.add(s)
            }
            safetyAcroneymAdapter = SearchingAdapter(this, filterdAcronyms) { item ->
                dictionaryDetail.word = item.word
                // AcronymItem has no type field, so chronology entries are always sent with an
                // empty type.
                dictionaryDetail.type = ""
                dictionaryDetail.definition = item.caption

                val dictionaryDetailIntent = Intent(this, DictinaryDetailActivity::class.java)
                // The detail goes under the "SOMETHING" key, the same key name this activity reads
                // its own mode from. Here the value is the DictionaryDetail parcel, not a string.
                dictionaryDetailIntent.putExtra("SOMETHING", dictionaryDetail)
                startActivity(dictionaryDetailIntent)
            }
            val layoutManager = LinearLayoutManager(this)
            SearchableRecycler.layoutManager = layoutManager
            SearchableRecycler.adapter = safetyAcroneymAdapter

        }
    }

    /**
     * Reads the word, type and definition keys into WordsCard and appends to dictionaryList. This
     * is the only list whose entries carry a type.
     */
    private fun loadPetroleumDictionary(inputStream: InputStream) {
        val json = StreamReader().readText(inputStream)
        try {
            val jsonArray = JSONArray(json)

            for (i in 0 until jsonArray.length()) {
                val jsonObj = jsonArray.getJSONObject(i)

                val words = jsonObj.getString("word") ?: ""
                val types = jsonObj.getString("type") ?: ""
                val caption = jsonObj.getString("definition") ?: ""

                val item = WordsCard(words, types, caption)
                dictionaryList.add(item)
            }
        } catch (e: IOException) {
            Log.e(SafetyFragment::class.java.name, "Unable to parse JSON file.", e)
        } catch (e: JSONException) {
            Log.e(SafetyFragment::class.java.name, "Unable to parse JSON file.", e)
        }
    }

    /**
     * Matches the query against the headword only, so a term that appears only inside a definition
     * is not listed. For example, "rig" keeps "Drilling rig" and "Rigging".
     */
    private fun filterPetroleumDictionary(text: String) {
        //new array list that will hold the filtered data
        val filterdWords = ArrayList<WordsCard>()

        //looping through existing elements
        for (s in dictionaryList) {
            //if the existing elements contains the search input
            if (s.words.toLowerCase().contains(text.toLowerCase())) {
                //adding the element to filtered list
                filterdWords.add(s)
            }
            // A tap copies words, types and caption into dictionaryDetail and starts
            // DictinaryDetailActivity with it.
            petroleumDictunaryAdapter = PetroDictAdapter(this, filterdWords) { item ->
                dictionaryDetail.word = item.words
                dictionaryDetail.type = item.types
                dictionaryDetail.definition = item.caption

                val dictionaryDetailIntent = Intent(this, DictinaryDetailActivity::class.java)
                dictionaryDetailIntent.putExtra("SOMETHING", dictionaryDetail)
                startActivity(dictionaryDetailIntent)
            }
            val layoutManager = LinearLayoutManager(this)
            SearchableRecycler.layoutManager = layoutManager
            SearchableRecycler.adapter = petroleumDictunaryAdapter

        }
    }

    /**
     * Binds the unfiltered stopCardList, so it has to run after loadStopCards. If it ran before,
     * the adapter would start with no rows.
     */
    private fun setupStopCards() {
        stopCardAdapter = StopCardsAdapter(this, stopCardList) { item ->
            stopCard.locations = item.locations
            stopCard.action = item.action
            stopCard.observation = item.observation
            val dialog = StopCardsDialog.newInstance(stopCard)
            supportFragmentManager?.let { dialog.show(it, "dialog") }
        }

        // A new LinearLayoutManager is made on every bind, because the recycler's layout manager
        // is replaced along with the adapter.
        val layoutManager = LinearLayoutManager(this)
        SearchableRecycler.layoutManager = layoutManager
        SearchableRecycler.adapter = stopCardAdapter

    }

    /**
     * Binds all of termList with the acronym dialog on tap. In behaviour it matches setupAcronyms;
     * the two differ only in which load step ran before them.
     */
    private fun setupSafetyAcronyms() {
        safetyAcroneymAdapter = SearchingAdapter(this, termList) { item ->
            acronymDetail.word = item.word
            acronymDetail.caption = item.caption
            val dialog = OilHistoryTimelineDialog.newInstance(acronymDetail)
            supportFragmentManager?.let { dialog.show(it, "dialog") }
        }

        val layoutManager = LinearLayoutManager(this)
        SearchableRecycler.layoutManager = layoutManager
        SearchableRecycler.adapter = safetyAcroneymAdapter
    }


    /**
     * Initial unfiltered bind for mode "4"; the taps match those of filterAcronyms.
     */
    private fun setupAcronyms() {
        safetyAcroneymAdapter = SearchingAdapter(this, termList) { item ->
            acronymDetail.word = item.word
            acronymDetail.caption = item.caption
            val dialog = OilHistoryTimelineDialog.newInstance(acronymDetail)
            supportFragmentManager?.let { dialog.show(it, "dialog") }
        }
        val layoutManager = LinearLayoutManager(this)
        SearchableRecycler.layoutManager = layoutManager
        SearchableRecycler.adapter = safetyAcroneymAdapter
    }

    /**
     * Uses the acronym adapter type, but taps go to the detail activity. This matches
     * filterChronology, so the tap action does not change once the user starts typing.
     */
    private fun setupChronology() {
        safetyAcroneymAdapter = SearchingAdapter(this, termList) { item ->
            dictionaryDetail.word = item.word
            dictionaryDetail.type = ""
            dictionaryDetail.definition = item.caption
            val dictionaryDetailIntent = Intent(this, DictinaryDetailActivity::class.java)
            dictionaryDetailIntent.putExtra("SOMETHING", dictionaryDetail)
            startActivity(dictionaryDetailIntent)
        }
        val layoutManager = LinearLayoutManager(this)
        SearchableRecycler.layoutManager = layoutManager
        SearchableRecycler.adapter = safetyAcroneymAdapter
    }

    /**
     * Binds all of dictionaryList, which gives the full word list before any text is typed.
     */
    private fun setupPetroleumDictionary() {
        petroleumDictunaryAdapter = PetroDictAdapter(this, dictionaryList) { item ->
            dictionaryDetail.word = item.words
            dictionaryDetail.type = item.types
            dictionaryDetail.definition = item.caption
            val dictionaryDetailIntent = Intent(this, DictinaryDetailActivity::class.java)
            dictionaryDetailIntent.putExtra("SOMETHING", dictionaryDetail)
            startActivity(dictionaryDetailIntent)
        }
        val layoutManager = LinearLayoutManager(this)
        SearchableRecycler.layoutManager = layoutManager
        SearchableRecycler.adapter = petroleumDictunaryAdapter
    }

    /**
     * One mutable detail object per kind, reused for every tap. Each tap overwrites all of its
     * fields before passing it on, so it holds the most recently tapped row.
     */
    val stopCard: SelectedStopCard = SelectedStopCard("", "", "")
    val acronymDetail: AcronymDetail = AcronymDetail("", "")
    /**
     * Filled by both chronology and petroleum dictionary taps. Chronology taps set type to an
     * empty string, so no type is left over from an earlier dictionary tap.
     */
    val dictionaryDetail: DictionaryDetail = DictionaryDetail("", "", "")
    /**
     * Without the "SOMETHING" string extra the whole body is skipped. The screen then shows the
     * bare layout, with no adapter, no ad and no search listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_searching)
        // The values "0" to "4" pick a mode. Any other string still opens the files and loads the
        // ad, but matches no branch, so the list stays empty and typing has no effect.
        val str = intent.getStringExtra("SOMETHING")
        str?.let {
            // All five assets are opened whatever the mode. A missing asset file makes assets.open
            // throw and ends onCreate, even when that file's mode is not the one selected.
            val stopCardFile = assets.open("stop_cards.json")
            val safetyAcronymFile = assets.open("safety_acronyoms.json")
            val acronymFile = assets.open("acronyms.json")
            val petroleumDictionaryFile = assets.open("petroleumDictionary.json")
            val chromologyDictionaryFile = assets.open("chronologyDictionary.json")
            // All of the mode setup lives inside this let, so it runs only when the built request
            // is non-null. The ad load is started before the list is loaded.
            val mAdRequest = AdRequest.Builder().build()
            mAdRequest?.let {
                adView.loadAd(it)
                // Mode codes: "0" petroleum dictionary, "1" safety acronyms, "2" chronology, "3"
                // stop cards, "4" acronyms. Each branch runs load, then setup, then attaches its
                // filter watcher, in that order.
                when (str){
                    "3" -> {
                        loadStopCards(stopCardFile)
                        setupStopCards()
                        // The watcher is added after setup, so the first bind shows the full list.
                        // Each edit refilters from the complete stopCardList, so deleting
                        // characters widens the results again.
                        searchingEditText!!.addTextChangedListener(object : TextWatcher {
                            // afterTextChanged fires after the Editable already holds the new
                            // text, so its string is the whole current query, not just the typed
                            // change.
                            override fun afterTextChanged(s: Editable) {
                                filterStopCards(s.toString())
                            }

                            // Required by TextWatcher but left empty, since filtering waits for
                            // afterTextChanged.
                            override fun beforeTextChanged(
                                s: CharSequence,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }
                        })
                    }
                    "1" -> {
                        // Safety acronym mode: loads termList from safety_acronyoms.json, then
                        // binds it and filters by word as the user types.
                        loadSafetyAcronyms(safetyAcronymFile)
                        setupSafetyAcronyms()
                        searchingEditText!!.addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(s: Editable) {
                                filterSafetyAcronyms(s.toString())
                            }

                            override fun beforeTextChanged(
                                s: CharSequence,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }
                        })
                    }
                    "4" -> {
                        // Acronym mode: like mode "1", but the data comes from acronyms.json with
                        // its acronymsDescriptions key.
                        loadAcronyms(acronymFile)
                        setupAcronyms()
                        searchingEditText!!.addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(s: Editable) {
                                filterAcronyms(s.toString())
                            }

                            override fun beforeTextChanged(
                                s: CharSequence,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }
                        })
                    }
                    "2" -> {
                        // Chronology mode: loads from chronologyDictionary.json into termList.
                        // Both the setup and the filter send taps to the detail activity.
                        loadChronology(chromologyDictionaryFile)
                        setupChronology()
                        searchingEditText!!.addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(s: Editable) {
                                filterChronology(s.toString())
                            }

                            override fun beforeTextChanged(
                                s: CharSequence,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }
                        })
                    }
                    "0" -> {
                        // Petroleum dictionary mode: the only branch that uses dictionaryList and
                        // PetroDictAdapter, with the type shown in the detail.
                        loadPetroleumDictionary(petroleumDictionaryFile)
                        setupPetroleumDictionary()
                        // Each edit rebuilds the PetroDictAdapter from the full dictionaryList, so
                        // the results always reflect the current text, never an earlier filtered
                        // list.
                        searchingEditText!!.addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(s: Editable) {
                                filterPetroleumDictionary(s.toString())
                            }

                            override fun beforeTextChanged(
                                s: CharSequence,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }

                        })
                    }
                }
            }

            // The mode's own file was read and closed above; the others are closed unread.
            listOf(stopCardFile, safetyAcronymFile, acronymFile, petroleumDictionaryFile, chromologyDictionaryFile).forEach { it.close() }
        }
    }

}
