package com.zendero.hardib.petroleum_engineer.glossary

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zendero.hardib.petroleum_engineer.model.DictionaryItem
import com.zendero.hardib.petroleum_engineer.model.ImageCardItem
import com.zendero.hardib.petroleum_engineer.model.RigComponent
import com.zendero.hardib.petroleum_engineer.model.SafetyItem

/**
 * The fixed lists that the home and safety tabs show, and the image loading that the dialogs and
 * the rock screen share. Dictionary and safety topic names are matched by the fragments, so they
 * must keep their exact spelling.
 */
object Glossary {

    val dictionaries: List<DictionaryItem> = listOf(
        DictionaryItem("Petroleum Dictionary", "Oilfield terms with their type and definition"),
        DictionaryItem("Chrnology Dictionary", "Milestones of the petroleum industry by date"),
        DictionaryItem("Acronyms", "Abbreviations used in drilling and production")
    )

    val safetyTopics: List<SafetyItem> = listOf(
        SafetyItem("Stop Card", "Unsafe acts and conditions seen on site, and the action taken"),
        SafetyItem("Safety Acronyms", "Abbreviations used in health, safety and environment work"),
        SafetyItem("Personal Protective Equipment", "Hard hat, safety glasses, gloves and safety boots on every shift")
    )

    val handSignals: List<ImageCardItem> = listOf(
        ImageCardItem("Hoist", "Forearm vertical, forefinger pointing up, move the hand in small horizontal circles.", "hand_signal_hoist"),
        ImageCardItem("Lower", "Arm extended downward, forefinger pointing down, move the hand in small horizontal circles.", "hand_signal_lower"),
        ImageCardItem("Swing", "Arm extended, point with the finger in the direction the boom is to swing.", "hand_signal_swing"),
        ImageCardItem("Stop", "Arm extended, palm down, move the arm back and forth horizontally.", "hand_signal_stop"),
        ImageCardItem("Emergency Stop", "Both arms extended, palms down, move the arms back and forth horizontally.", "hand_signal_emergency_stop")
    )

    val rigParts: List<RigComponent> = listOf(
        RigComponent("Derrick", "Steel tower that carries the crown block and the travelling block above the well.", "rig_derrick"),
        RigComponent("Drawworks", "Hoisting winch that reels the drilling line in and out to raise and lower the drill string.", "rig_drawworks"),
        RigComponent("Rotary Table", "Turntable in the rig floor that turns the drill string through the kelly bushing.", "rig_rotary_table"),
        RigComponent("Mud Pump", "Reciprocating pump that circulates drilling fluid down the drill string and up the annulus.", "rig_mud_pump"),
        RigComponent("Blowout Preventer", "Stack of rams and annular valves on the wellhead that seals the well against a kick.", "rig_blowout_preventer")
    )

    /**
     * Loads the drawable of that name, lowercased as resource names are, into the view.
     * getIdentifier gives 0 when no drawable matches, and Glide then leaves the view empty.
     */
    fun loadImage(name: String, imageView: ImageView, context: Context) {
        val resId = context.resources.getIdentifier(name.toLowerCase(), "drawable", context.packageName)
        Glide.with(context).load(resId).into(imageView)
    }
}
