/*
 * Holds an API version and a set of beta codes, formats them as one header value, and compares
 * instances by both fields.
 */
package app.stripe

class ApiVersion(val betaCodes: Set<String>) {
    val version: String = "2020-03-02"

    fun buildHeaderValue(): String {
        val apiVersion = listOf(version)
        val betaVersions = betaCodes
        // Beta codes come first and the version last, joined by ";"; an empty set yields the
        // version alone.
        return (betaVersions.map { it } + apiVersion).joinToString(";")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ApiVersion) {
            return false
        }
        if (version != other.version) {
            return false
        }
        if (betaCodes != other.betaCodes) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, as 31 times the version hash plus the
        // set hash.
        val versionHash = version.hashCode() * 31
        return betaCodes.hashCode() + versionHash
    }

    override fun toString(): String = "ApiVersion(version=$version, betaCodes=$betaCodes)"

    companion object {
        @JvmField
        val INSTANCE = ApiVersion(emptySet())
    }
}
