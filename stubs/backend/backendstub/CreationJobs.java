package backendstub;

/** Stand-in for the app's backend: the endpoints of AI creation, credits, membership, sign-in, tasks and payment. */
class CreationJobs {
    static void install(BackendStub b) {
    }
}
