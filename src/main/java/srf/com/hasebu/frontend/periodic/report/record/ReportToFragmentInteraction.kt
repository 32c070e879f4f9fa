package srf.com.hasebu.frontend.periodic.report.record

/**
 * [ReportToFragmentInteraction] for send and receive message from child to parent
 */
interface ReportToFragmentInteraction {
    /**
     * message from parent to child for handle information
     */
    fun onInteraction(message: String): Boolean
}
