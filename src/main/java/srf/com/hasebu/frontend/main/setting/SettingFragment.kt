/*
 * Shows the settings screen as a vertical list built from ConstantValue.settingArray. It also
 * wires a header icon that sends "change" to the host's onNavInteraction and a help icon that
 * shows the settings help note. The host must implement MainNavFragmentInteractionListener; it is
 * captured in onAttach and cleared in onDetach. onCommand ignores every command and onBackPressed
 * always returns false.
 */
package srf.com.hasebu.frontend.main.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.frontend.help.HelperClass
import srf.com.hasebu.frontend.main.MainNavFragmentInteractionListener
import srf.com.hasebu.frontend.main.ToFragmentCmdHome

class SettingFragment : Fragment(), ToFragmentCmdHome {

    private var listener: MainNavFragmentInteractionListener? = null


    companion object {
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    lateinit var list: RecyclerView


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val view = inflater.inflate(R.layout.setting_fragment, container, false)


        init(view)

        return view
    }

    /**
     * setupList must run before updateList because it assigns the lateinit list that updateList
     * puts the adapter on.
     */
    private fun init(l: View) {
        initeHeader(l)

        setupList(l)
        updateList()
        initHelper(l)
    }

    private fun initHelper(l: View) {
        l.findViewById<AppCompatImageView>(R.id.ic_header_help).setOnClickListener {
            HelperClass.note(requireContext(), getString(R.string.setting_help))
        }


    }

    private fun updateList() {
        // Each call builds a new adapter over the shared settings array, and requireActivity
        // throws if the fragment is not attached.
        list.adapter =
            AdapterSetting(ConstantValue.settingArray, requireActivity())

    }

    private fun setupList(l: View) {

        list = l.findViewById(R.id.list)
        list.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }

    override fun onCommand(cmd: String, data: Long) {

    }

    private fun initeHeader(view: View) {
        view.findViewById<AppCompatImageView>(R.id.ic_header_nav).setOnClickListener {
            // After onDetach the listener is null, so a tap at that point does nothing.
            listener?.onNavInteraction("change")
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainNavFragmentInteractionListener) {
            listener = context
        } else {
            // A host that lacks the listener makes attach throw, instead of leaving the header
            // icon with no effect.
            throw RuntimeException("$context must implement homeFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
