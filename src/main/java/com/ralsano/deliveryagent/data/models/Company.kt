package com.ralsano.deliveryagent.data.models

import java.io.Serializable

/**
 * The company found by its short code; saved whole under PREF_COM_CODE.
 */
class Company : Serializable {
    val logo: String? = null
    val company_name: String? = null
    val company_address: String? = null
    /**
     * Saving the Company whole needs CountrySet to be Serializable as well.
     */
    val get_country_set: CountrySet? = null
}
