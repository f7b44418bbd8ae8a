package remoteconfig.model

import org.json.JSONObject

/** The activated remote config: parameter [values] and the personalization [choices] keyed by parameter. */
class ExperimentConfig(@JvmField val values: JSONObject, @JvmField val choices: JSONObject)
