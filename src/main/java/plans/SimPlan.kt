package plans

/** A plans tab under the name the product-bundle filter (app.di2.AppHelpers) takes: its [code] is the product group category. */
typealias SimPlan = app.plans.PlanCategory
