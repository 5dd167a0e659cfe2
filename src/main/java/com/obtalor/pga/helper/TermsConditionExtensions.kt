package com.obtalor.pga.helper

import android.content.Context
import com.obtalor.gt.terms.model.TermDocument
import com.obtalor.gt.terms.model.TermsAcceptanceClause
import com.obtalor.pga.services.model.PgaTermsAcceptance
import com.google.gson.Gson
import java.io.InputStream
import java.nio.charset.Charset
import java.util.Locale

/**
 * Parses the chosen asset; null when Gson reads empty content.
 */
fun Context.getTermConditionDocuments(): PgaTermsAcceptance? {
    return Gson().fromJson(
        loadTermsConditionJsonFile(this),
        PgaTermsAcceptance::class.java
    )
}

private fun getTermConditionFileName(locale: Locale = Locale.getDefault()): String {
    // Only the language code is used, so an Italian locale in Italy gives "gdpr_it.json".
    return "gdpr_${locale.language}.json"
}

// Falls back to the English asset when no file exists for the default locale
private fun loadTermsConditionJsonFile(context: Context): String {
    val expectedFileName = getTermConditionFileName()
    var fileName: String? = context.assets.list("")?.firstOrNull { it == expectedFileName }
    if (fileName == null) {
        fileName = getTermConditionFileName(Locale.ENGLISH)
    }
    val inputStream: InputStream = context.assets.open(fileName)
    val size: Int = inputStream.available()
    val buffer = ByteArray(size)
    inputStream.read(buffer)
    inputStream.close()
    return String(buffer, Charset.defaultCharset())
}

/**
 * Returns true while any required clause has no accepted user clause with a matching id, including
 * for null or empty acceptances; returns false once every required clause is accepted.
 */
fun List<TermDocument>.hasToAcceptConditions(
    userAcceptence: List<TermsAcceptanceClause>?
): Boolean {
    this.forEach { clausesGroup ->
        clausesGroup.clauses.forEach { clause ->
            if (clause.required == true && userAcceptence?.any { it.clauseId == clause.id && it.accepted == true } != true) {
                return true
            }
        }
    }
    return false
}
